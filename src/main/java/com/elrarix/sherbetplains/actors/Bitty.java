/*
 * An enemy whose state is SLEEPING, PEEKING or FLYING, picked by which of two zones the player's
 * foot sensor touches. moveTo keeps both zones fixed around its position, and interact records the
 * player's position and chooses the state. updateEnemy steers toward that recorded position only
 * while FLYING. The state also selects the animation drawFrame shows.
 */
package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.math.al;
import com.badlogic.gdx.math.Vector2;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.collision.OffsetRectFactory;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.HashMap;
import java.util.Map;

public final class Bitty extends AnimatedEnemy {

	/**
	 * One Animation per BittyAnimation entry, filled by loadAnimations; drawFrame looks them up
	 * through state.animation.
	 */
	private final Map<BittyAnimation, Animation> animations = new HashMap<BittyAnimation, Animation>();

	/**
	 * Null until the constructor's last step; interact changes it, and no code here leaves FLYING
	 * once it is set.
	 */
	private BittyState state;
	private float animTime = 0;

	// Flying speed on each axis
	private final float speedX = 0.5f, speedY = 0.5f;

	private final CollisionRect peekBounds = new CollisionRect();
	private final CollisionRect flyBounds = new CollisionRect();

	/**
	 * Copy of the player's position from the latest interact call; updateEnemy steers toward this
	 * copy, not the live player.
	 */
	private final Vector2 playerPos = new Vector2();

	private final void loadAnimations(AssetLoader loader) {
		// Initialize animation frames
		final TextureRegion[][] frames = loader.getRegion("bitty").split(38, 29);

		// Each enum entry lists columns of the sheet's first row; FLYING's {0, 1} becomes
		// frames[0][0] and frames[0][1].
		for(BittyAnimation anim : BittyAnimation.values()) {
			final TextureRegion[] animationFrames = new TextureRegion[anim.frames.length];

			for(int i = 0; i < animationFrames.length; i++) {
				animationFrames[i] = frames[0][anim.frames[i]];
			}

			final Animation animation = new Animation(
					anim.frameDuration,
					animationFrames);

			animation.b_3 = anim.playMode;

			this.animations.put(anim, animation);
		}
	}

	public Bitty(AssetLoader loader, float x, float y) {
		super(loader, new OffsetRectFactory(10, 10, 15, 13).create());

		// Shifts y down by 12 before placing it; the overridden moveTo also positions both
		// detection rectangles.
		this.moveTo(x, (y - 14) + 2);
		this.facingRight = false;
		this.loadAnimations(loader);
		this.state = BittyState.SLEEPING;
	}

	@Override
	public final void interact(Player player) {
		super.interact(player);

		// Keep reference to the player position
		this.playerPos.set(player.position.d, player.position.e);

		// Attack player (or prepare to do so) on contact with foot sensor
		if(this.state != BittyState.FLYING) {
			// The fly rectangle is tested first, so it wins when the foot sensor touches both.
			if(this.flyBounds.collidesWith(player.footSensor)) {
				this.state = BittyState.FLYING;
			}
			else if(this.peekBounds.collidesWith(player.footSensor)) {
				this.state = BittyState.PEEKING;
			}
			else {
				this.state = BittyState.SLEEPING;
			}
		}
	}

	@Override
	public final void moveTo(float x, float y) {
		super.moveTo(x, y);

		// Move these in constant relation to the position
		this.peekBounds.setBounds(x - 38, y - 29 * 2, 38 * 3, 29 * 2);
		// Offsets are multiples of the 38 by 29 frame size: at x=100, y=200 the peek arguments are
		// (62, 142, 114, 58) and the fly arguments (81, 171, 57, 29).
		this.flyBounds.setBounds(x - 19, y - 29, 19 * 3, 29);
	}

	@Override
	protected final void drawFrame(d batch) {
		batch.a(this.flipFrame(this.animations.get(this.state.animation).getKeyFrame(this.animTime)),
				this.position.d, this.position.e);
	}

	@Override
	protected final void updateEnemy() {
		this.animTime += Gdx.graphics.getDeltaTime();

		// Follow player in the flying state
		switch(this.state) {
		// Each axis steps a fixed 0.5 toward playerPos; on an equal coordinate the comparison is
		// false and the step is negative, so it swings by 0.5 around the target.
		case FLYING:
			// Move towards the player on both axes
			this.velocity.set(
					this.playerPos.d > this.position.d
						? this.speedX
						: -this.speedX,
					this.playerPos.e > this.position.e
						? this.speedY
						: -this.speedY);

			// Try to keep our head looking forward
			this.facingRight = this.velocity.d > 0;

			// Update our position
			this.moveBy(this.velocity.d, this.velocity.e);
			break;

		default:
			// Nothing to do here
			break;
		}
	}
}
