/*
 * A boulder that rolls under 2.5 times the level gravity, kills the player on foot contact and
 * breaks bricks it touches. Instances come only from spawnLeft or spawnRight. Left ones roll at
 * once with velocity −1.5. Right ones wait until the player's position.d exceeds theirs with
 * position.e inside a 64 band, then roll at 1.5 and speed up when the player gets more than 96
 * ahead. onContacts resolves tiles and actors through handleTile, and updateEnemy moves it only
 * while rolling.
 */
package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.utils.Array;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.entity.BrickBlock;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.RectFrameBuilder;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.List;

public final class Boulder extends WalkingEnemy {

	private float stateTime = 0f;
	private boolean leftward;
	private final Animation animation;
	/**
	 * Only while true does updateEnemy apply gravity, move it and advance stateTime.
	 */
	private boolean rolling = true;

	private Boulder(AssetLoader game, boolean leftward, final float x, final float y) {
		super(game, x, y, new RectFrameBuilder(8, 0, 50, 50)
		.setUpper(0.5f).setLower(0.5f)
	    .setMiddle(0, 0.75f, 1f, 0.25f)
	    .setSide(0.33f, 0.33f).build());
		this.leftward = leftward;
		// Left-spawned boulders roll at once; right-spawned ones wait for interact to start them.
		this.rolling = leftward;
		this.moveTo(x, y);
		// Set even while waiting, but used only once rolling.
		this.velocity.set(leftward ? -1.5f : 1.5f, 0);

		final TextureRegion[][] atlas = game.getRegion("boulder").split(64, 64);
		// Two first-row cells, column 1 then column 0, shown 0.1 s each.
		this.animation = new Animation(0.1f, new Array<TextureRegion>(new TextureRegion[]{
				atlas[0][1],
				atlas[0][0]}), c.c);

		this.active = true;
	}

	public static Boulder spawnLeft(AssetLoader game, final float x, final float y) {
		return new Boulder(game, true, x, y);
	}

	public static Boulder spawnRight(AssetLoader game, final float x, final float y) {
		return new Boulder(game, false, x, y);
	}

	@Override
	public final void draw(d batch) {
		batch.a(this.animation.getKeyFrame(this.stateTime),
				this.position.d,
				this.position.e);
	}

	@Override
	public final void interact(Player player) {
		// Checked on every call, whether rolling or not.
		if(player.footSensor.collidesWith(this.getCollider())) {
			player.die();
		}

		// Starts rolling once the player's position.d is greater and position.e lies strictly
		// between the boulder's and 64 more, 64 being the sprite cell size.
		if(!this.rolling) {
			if(player.position.d > this.position.d &&
					player.position.e > this.position.e &&
					player.position.e < this.position.e + 64) {
				this.rolling = true;
			}
		}
		else if(!this.leftward){
			// More than 96 ahead, speed becomes the larger of 1.5 and 1.15 times the player's: a
			// player speed of 2 gives 2.3, while 1 gives 1.15 and so stays 1.5.
			if(player.position.d > this.position.d + 96) {
				// Catch up with the player
				this.velocity.d = Math.max(1.5f, player.velocity.d * 1.15f);
			}
			else {
				this.velocity.d = 1.5f;
			}
		}
	}

	@Override
	public final void onContacts(List actors, List tiles) {
		for(Collider tile : (List<Collider>)tiles) {
			if(this.getCollider().collidesWith(tile)) {
				this.handleTile(tile);
			}
		}

		// Unfinished actors it overlaps are resolved like tiles, except bricks.
		for(Actor actor : (List<Actor>)actors) {
			final Collider collider = actor.getCollider();
			if(this.getCollider().collidesWith(collider) && !actor.finished) {
				if(actor instanceof BrickBlock) {
					// Break bricks
					actor.finish();
					// Ends the whole actor loop, so other actors touched in this call go unhandled
					// and the brick itself never reaches handleTile.
					break;
				}
				this.handleTile(collider);
			}
		}
	}

	@Override
	public final void updateEnemy() {
		if(this.rolling) {
			this.stateTime += Gdx.graphics.getDeltaTime();

			// Adjust velocity
			this.velocity.add(0, this.game.getGravity() * 2.5f);

			// Use the derived velocity and add to
			// position
			// Falling speed isn't checked
			this.moveBy(velocity.d, velocity.e);
		}
	}
}
