/*
 * A walking enemy that starts with velocity (−0.5, 0), falls under 1.5 times the level gravity
 * with velocity.e capped at −1.5, and, once finished, shows a sparkle effect until it ends and
 * then hides. draw, updateEnemy and initAnimations are overridable, and the constructor calls
 * initAnimations after the death effect and velocity are set.
 */
package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.elrarix.sherbetplains.actors.effects.SparkleEmitter;
import com.elrarix.sherbetplains.collision.RectFrameBuilder;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Tokis are enemies that simply move back and forth.
 *
 */
public class Toki extends WalkingEnemy {

	// Dimensions of entity
	protected static final Vector2 SIZE = new Vector2(12, 12);

	// List of possible animations
	protected final int stateIdle = 0,
						stateWalk = 1;

	/**
	 * Keyed by stateIdle and stateWalk; filled by initAnimations.
	 */
	protected final Map<Integer, Animation> animations =
			new HashMap<Integer, Animation>();

	protected float animTime = 0;
	protected int animState = 0;

	/**
	 * Drawn by draw and advanced by updateEnemy only after finish.
	 */
	protected final SparkleEmitter deathEffect;

	public Toki(AssetLoader loader, float x, float y) {
		super(loader, x, y,
				new RectFrameBuilder(5, 0, 14, 19)
				.setUpper(0.25f)
				.setLower(0.25f)
				.setMiddle(0, 0.5f, 1.0f, 0.5f)
				.setSide(0.25f, 0.5f).build());
		this.deathEffect = SparkleEmitter.createEvil(loader);

		this.velocity.set(-0.5f, 0);

		// Copies SIZE, 12 by 12, into bounds.
		this.bounds.set(this.SIZE);
		// Called from the constructor, so an override runs before any subclass field initializers.
		this.initAnimations();
	}

	@Override
	public void draw(d batch) {
		if(this.finished) {
			this.deathEffect.render(batch);
		}
		else {
			batch.a(this.flipFrame(this.animations.get(this.animState).getKeyFrame(this.animTime)),
				position.d, position.e-1);
		}
	}

	@Override
	public final void finish() {
		super.finish();
		this.animState = this.stateWalk;
		// Places the effect where the Toki was when finished.
		this.deathEffect.moveAll(this.position.d, this.position.e);
	}

	@Override
	public void updateEnemy() {
		this.animTime += Gdx.graphics.getDeltaTime();

		if(!this.finished) {
			// Adjust Y velocity by gravity
			this.velocity.add(0, this.game.getGravity() * 1.5f);

			// Use the derived velocity and add to
			// position
			this.moveBy(velocity.d, velocity.e);

			// The cap comes after moveBy, so each move uses the capped value plus one frame of
			// gravity.
			if(this.velocity.e < -1.5f) {
				this.velocity.set(this.velocity.d, -1.5f);
			}

			// If walking, then set the correct current
			// animation
			if(this.velocity.d != 0) {
				this.animState = this.stateIdle;
			}
		}
		else {
			// After finish only the effect runs; visible turns false once the effect reports it
			// has finished.
			this.deathEffect.update();
			if(this.deathEffect.isFinished()) {
				this.visible = false;
			}
		}
	}

	protected void initAnimations() {
		// Frames are 24 by 24 cells from the first row of the toki2 region.
		final TextureRegion[][] frames =
				this.game.getRegion("toki2").split(24, 24);

		this.animations.put(this.stateIdle,
				new Animation(
						0.25f, new Array<TextureRegion>(new TextureRegion[]{
								frames[0][1],
								frames[0][0]}),
						c.c));
		this.animations.put(this.stateWalk,
				new Animation(
						0.25f, new Array<TextureRegion>(new TextureRegion[]{
								frames[0][2]}),
								c.a));
	}
}
