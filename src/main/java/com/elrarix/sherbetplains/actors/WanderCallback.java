/*
 * Chains random wandering for a WanderingSprite. Each time a tween completes, it starts a 1 s
 * linear tween from the owner toward target plus a random offset and attaches a fresh callback, so
 * the sprite keeps moving until its tweens are killed.
 */
package com.elrarix.sherbetplains.actors;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Linear;

final class WanderCallback implements TweenCallback {
	final WanderingSprite owner;

	WanderCallback(WanderingSprite owner) {
		this.owner = owner;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		// nextInt(15) gives 0 to 14, so each axis moves 5 to 19 units, with the sign chosen by a
		// coin flip.
		float moveX = WanderingSprite.random.nextInt(15) + 5;
		float moveY = WanderingSprite.random.nextInt(15) + 5;
		moveX = WanderingSprite.random.nextBoolean() ? moveX : -moveX;
		moveY = WanderingSprite.random.nextBoolean() ? moveY : -moveY;

		Tween.to(this.owner, 0, 1f).ease(Linear.INOUT)
		.target(
				this.owner.target.d + moveX,
				this.owner.target.e + moveY)
		.start(this.owner.tweens).setCallbackTriggers(TweenCallback.COMPLETE)
		.setCallback(new WanderCallback(this.owner));
	}
}
