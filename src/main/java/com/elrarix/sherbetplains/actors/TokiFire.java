package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.elrarix.sherbetplains.collision.CollisionRect;

/**
 * Fire burst shot from a Toki, as part of its ranged attack.
 */
final class TokiFire {
	/**
	 * Toki that this fire burst belongs to.
	 */
	final TokiEnemy owner;

	/**
	 * Absolute position of this fire burst in the current level.
	 */
	final Vector2 position;

	/**
	 * Hitbox of this fire burst. This will be synced to the
	 * position vector after every step, offset by some value.
	 */
	final CollisionRect hitbox;

	/**
	 * States whether this fire burst is moving across the level.
	 * If set to false, this burst will not be drawn.
	 */
	boolean active;

	/**
	 * States whether this fire burst is going from left to right.
	 */
	boolean facingRight;

	/**
	 * Remaining lifetime of this fire burst. Reset once it runs out,
	 * so that this fire burst can travel again.
	 */
	private float lifetime;

	/**
	 * Sprite of this fire burst.
	 */
	final TextureRegion sprite;

	/**
	 * One reusable burst per owner. It starts inactive with a lifetime of 50.
	 */
	TokiFire(final TokiEnemy owner) {
		this.owner = owner;
		position = new Vector2();
		hitbox = new CollisionRect(0, 0, 10, 10);
		active = false;
		facingRight = false;
		lifetime = 50f;
		sprite = owner.game.getRegion("tokifire");
	}

	/**
	 * Moves this fire burst a single step in the direction it is
	 * facing. If the whole {@link #lifetime} of this fire
	 * burst expires, it will be disabled.
	 */
	public final void step() {
		if (active) {
			// Moves 1 unit per step, not scaled by delta time.
			position.add(facingRight ? 1 : -1, 0);
			syncHitbox();
			// Losing 0.5 per step from 50, the burst deactivates on the 101st step, when lifetime
			// reaches -0.5. Lifetime is then refilled for the next shot.
			lifetime -= 0.5f;
			if (lifetime < 0) {
				active = false;
				lifetime = 50f;
			}
		}
	}

	/**
	 * Syncs the hitbox position with the actual position
	 * of this fire burst.
	 */
	final void syncHitbox() {
		// The 10x10 hitbox sits 3 units in from the position on both axes.
		hitbox.c = position.d + 3;
		hitbox.d = position.e + 3;
	}
}
