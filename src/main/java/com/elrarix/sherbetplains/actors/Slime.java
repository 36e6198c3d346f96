package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.math.al;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.actors.effects.SparkleEmitter;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.RectFrameBuilder;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Slimes are enemies that wait until the player comes near, then jump.
 *
 */
public class Slime extends WalkingEnemy {

	// Dimensions of entity
	protected static final Vector2 SIZE = new Vector2(12, 12);

	// List of possible animations
	protected final int stateIdle = 0,
						stateWalk = 1,
						stateJump = 2;

	protected float animTime = 0;
	protected int animState = 0;

	// State machine of animations
	protected final Map<Integer, Animation> animations =
			new HashMap<Integer, Animation>();

	// Rectangle used to detect player
	private final CollisionRect detectRect = new CollisionRect();

	// Gravity multiplier, positive once the jump was triggered
	private float gravityScale = -1.5f;

	protected final SparkleEmitter deathEffect;

	/**
	 * The slime starts at -0.5 with gravityScale -1.5. Until the jump, gravity is applied with the
	 * opposite sign.
	 */
	public Slime(AssetLoader loader, float x, float y) {
		super(loader, x, y,
				new RectFrameBuilder(5, 0, 14, 14)
				.setUpper(0.5f)
				.setLower(0.5f)
				.setMiddle(0.25f, 0.75f, 0.5f, 0.25f)
				.setSide(0.25f, 0.5f).build());
		this.deathEffect = SparkleEmitter.createEvil(loader);

		this.velocity.set(-0.5f, 0);
		// For x 100 and y 200 this gives (52, 100, 120, 100); moveBy must keep the same offsets.
		this.detectRect.setBounds(x - 20*2.4f, y - 20*5, 10*12.0f, 10*10.0f);

		final TextureRegion[][] frames =
				game.getRegion(this.getSpriteName()).split(24, 24);

		// Initialize the 3 possible animations
		this.animations.put(this.stateIdle,
				new Animation(
						0.25f, new Array<TextureRegion>(new TextureRegion[]{
								frames[0][1],
								frames[0][0]}),
						c.c));
		this.animations.put(this.stateWalk,
				new Animation(
						0.25f, new Array<TextureRegion>(new TextureRegion[]{
								frames[0][5],
								frames[0][6],
								frames[0][7]}),
								c.e));
		this.animations.put(this.stateJump,
				new Animation(
						0.25f, new Array<TextureRegion>(new TextureRegion[]{
								frames[0][2],
								frames[0][3],
								frames[0][4]}),
								c.a));
	}

	@Override
	public final void moveBy(float x, float y) {
		super.moveBy(x, y);
		// Recomputed on every moveBy so detection follows the slime, including the small push-out
		// steps in handleTile.
		this.detectRect.setBounds(this.position.d - 20*2.4f,
								  this.position.e - 20*5,
								  10*12.0f, 10*10.0f);
	}

	@Override
	public final void draw(d batch) {
		if(this.finished) {
			this.deathEffect.render(batch);
		}
		else {
			batch.a(this.flipFrame(this.animations.get(this.animState).getKeyFrame(this.animTime)),
				position.d, position.e-(this.gravityScale > 0 ? 1 : 9));
		}
	}

	/** Once the jump was triggered, tiles are handled like for any
	 * walking enemy, and hitting a wall while jumping switches to
	 * walking. Before that, solid tiles push the slime out and
	 * turn it around on walls.
	 */
	@Override
	protected final void handleTile(Collider tile) {
		// Jump already triggered
		if(this.gravityScale > 0) {
			super.handleTile(tile);

			// If hitting a wall
			if(this.animState == this.stateJump && this.hitWall) {
				this.animState = this.stateWalk;
				// After hitting a wall mid-jump, it gains 0.5 in its facing direction and switches
				// to walking.
				this.velocity.add(this.facingRight ? 0.5f : -0.5f, 0);
			}
		}
		else {
			switch (tile.getSolidity()) {
				case SOLID:
					if(tile.collidesWith(this.shape.base)) {
						// Resolve collisions in opposite direction
						if(tile.collidesWith(this.shape.lower)) {
							// Each loop nudges 0.1 per step and ends only once the tile no longer
							// overlaps that rectangle.
							while(tile.collidesWith(this.shape.lower)) {
								this.moveBy(-0.1f, 0);
							}
							// Flip and update direction arrow
							this.velocity.set(-this.velocity.d, this.velocity.e);
							this.facingRight = false;
						}
						if(tile.collidesWith(this.shape.upper)) {
							while(tile.collidesWith(this.shape.upper)) {
								this.moveBy(0.1f, 0);
							}
							this.velocity.set(-this.velocity.d, this.velocity.e);
							this.facingRight = true;
						}
						if(tile.collidesWith(this.shape.middle)) {
							while(tile.collidesWith(this.shape.middle)) {
								this.moveBy(0, -0.1f);
							}
							// Stop moving up (but don't force down)
							this.velocity.set(this.velocity.d, 0);
							this.hitWall = true;
						}
					}
					break;
				default:
					break;
			}
		}
	}

	@Override
	public final void interact(Player player) {
		super.interact(player);

		// If idle, jump once the player's foot sensor
		// enters the detection area
		if(this.animState == this.stateIdle) {
			// The jump can only trigger from idle. Afterwards animState is jump or walk, so it
			// never retriggers.
			if(this.detectRect.collidesWith(player.footSensor)) {
				// Start jumping
				this.gravityScale = 1.5f;
				this.animState = this.stateJump;
				// Velocity is zeroed so the jump starts from rest and only the flipped gravity
				// moves it.
				this.velocity.set(0, 0);
			}
		}
	}

	@Override
	public final void finish() {
		super.finish();
		// The effect is placed at the death position after super.finish runs.
		this.deathEffect.moveAll(this.position.d, this.position.e);
	}

	@Override
	public final void updateEnemy() {
		this.animTime += Gdx.graphics.getDeltaTime();

		if(!this.finished) {
			// Apply gravity scaled by the jump speed
			this.velocity.add(0, game.getGravity() * this.gravityScale);

			// Use the derived velocity and add to
			// position
			this.moveBy(velocity.d, velocity.e);

			// Cap the falling speed
			if(this.velocity.e < -4) {
				this.velocity.set(this.velocity.d, -4);
			}
		}
		else {
			// Once finished, only the effect runs; the slime is hidden when the effect ends.
			this.deathEffect.update();
			if(this.deathEffect.isFinished()) {
				this.visible = false;
			}
		}
	}

	/**
	 * Subclasses override this to use another sheet. It must split into 24x24 cells with at least
	 * 8 columns in row 0.
	 */
	protected String getSpriteName() {
		return "slime1";
	}
}
