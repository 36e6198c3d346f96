package com.elrarix.sherbetplains.actors.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.math.Vector2;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.collision.Collider;

/**
 * Represents a sparkle particle with following parameters:
 * life, velocity, position and frame.
 */
final class Sparkle extends Actor {
	
	/** How long until this sparkle is invisible? (in seconds) */
	float life;
	/** Difference in position */
	private final Vector2 velocity;
	/** What the sparkle looks like */
	private final TextureRegion frame;
	
	/**
	 * Each sparkle starts with 0.15 s of life and points in one of 360 whole-degree directions.
	 */
	Sparkle(TextureRegion frame) {
		life = 0.15f;
		this.frame = frame;
		// Lay the vector along the x axis, then rotate it by a random angle
		velocity = new Vector2(3, 3);
		Vector2 v = velocity;
		// 0.017453292 is pi/180, which turns 0..359 degrees into radians.
		float angle = SparkleEmitter.random.nextInt(360) * 0.017453292f;
		v.a(v.a(), 0.0f);
		float cosA = (float)Math.cos(angle), sinA = (float)Math.sin(angle);
		// vx
		float x = v.d*cosA - v.e*sinA;
		// vy
		float y = sinA*v.d + cosA*v.e;
		v.d = x;
		v.e = y;
	}
	
	@Override
	public final void update() {
		// Moves a fixed step per call; only life is scaled by frame time. Once life reaches 0 the
		// sparkle stops and is not drawn.
		if (life > 0) {
			this.moveBy(velocity.d, velocity.e);
			life -= Gdx.graphics.getDeltaTime();
		}
	}
	
	@Override
	public final void draw(d renderer) {
		if (life > 0)
			renderer.a(frame, this.position.d, this.position.e);
	}
	
	@Override
	public final Collider getCollider() {
		// Sparkles have no collider.
		return null;
	}
	
	@Override
	public final void interact(Player player) {}
}
