/*
 * A rock thrown by a TokiShooter. While active, update moves it one unit per call along position.d
 * and sets position.e to the owner's position.e plus 25·sin(timer·0.06), then syncs its bounds.
 * timer falls 0.75 per call from 50, so the 67th call makes it −0.25, which deactivates the rock
 * and resets timer for reuse.
 */
package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.elrarix.sherbetplains.collision.CollisionRect;

final class RockProjectile {
	// The character shooting these
	final TokiShooter owner;

	final Vector2 position;
	final CollisionRect bounds;
	final TextureRegion region;

	boolean active,
			movingRight;

	private float timer;

	RockProjectile(TokiShooter owner) {
		this.owner = owner;
		this.position = new Vector2();
		this.bounds = new CollisionRect(0, 0, 10, 10);
		this.active = false;
		this.movingRight = false;
		this.timer = 50;
		// The owner's game must already be set when a rock is built.
		this.region = owner.game.getRegion("tokirock");
	}

	public final void update() {
		if(this.active) {
			this.position.add(
					this.movingRight ? 1 : -1,
					0);
			this.position.set(this.position.d,
					this.owner.position.e + (float) (25 * Math.sin(this.timer * 0.06)));
			this.syncBounds();

			this.timer -= 0.75f;
			if(this.timer < 0) {
				this.active = false;
				this.timer = 50;
			}
		}
	}

	final void syncBounds() {
		this.bounds.c = this.position.d + 3;
		this.bounds.d = this.position.e + 3;
	}
}
