/*
 * A flying enemy that drifts around a target point using the tween engine. The constructor
 * registers WanderingSpriteAccessor, sets target to the start position and starts a short tween
 * whose completion begins the WanderCallback chain. Each later leg heads for target plus a random
 * offset. interact moves the target to the player, updateEnemy advances the animation and the
 * tweens by frame time, and finish kills the tweens.
 */
package com.elrarix.sherbetplains.actors;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.collision.OffsetRectFactory;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.Random;

public class WanderingSprite extends AnimatedEnemy {
	/**
	 * Shared by all instances and by WanderCallback.
	 */
	static final Random random = new Random();

	private final Animation animation;
	private float elapsed = 0;

	final TweenManager tweens = new TweenManager();
	final Vector2 target = new Vector2();

	public WanderingSprite(AssetLoader game, float x, float y) {
		super(game, new OffsetRectFactory(4, 4, 18, 10).create());

		moveTo(x, y);

		facingRight = false;

		TextureRegion[][] frames = game.getRegion("bees").split(24, 24);
		this.animation = new Animation(0.2f, new Array<TextureRegion>(new TextureRegion[]{
				frames[0][1], frames[0][0]}), c.c);

		// The accessor reads and writes its target argument rather than owner, so registering
		// again per instance still serves every sprite.
		Tween.registerAccessor(WanderingSprite.class, new WanderingSpriteAccessor(this));

		// Wander around the starting position
		this.target.set(this.position.d, this.position.e);

		// A 0.1 s tween to the current position, there only to fire the first WanderCallback.
		Tween.to(this, 0, 0.1f).target(this.target.d, this.target.e)
		.start(this.tweens).setCallbackTriggers(TweenCallback.COMPLETE)
		.setCallback(new WanderCallback(this));
	}

	@Override
	public final void interact(Player player) {
		super.interact(player);
		// Later legs wander around this point; a tween already running keeps its old end point.
		this.target.set(player.position.d, player.position.e);
	}

	@Override
	public final void finish() {
		super.finish();
		// Stops the running tween, whose completion is what continues the wander chain.
		this.tweens.killAll();
	}

	@Override
	public final void drawFrame(d batch) {
		batch.a(this.flipFrame(this.animation.getKeyFrame(this.elapsed)),
				this.position.d,
				this.position.e);
	}

	@Override
	public final void updateEnemy() {
		this.elapsed += Gdx.graphics.getDeltaTime();

		// Tweens, and so movement, advance only here, by the frame's delta.
		this.tweens.update(Gdx.graphics.getDeltaTime());
	}

}
