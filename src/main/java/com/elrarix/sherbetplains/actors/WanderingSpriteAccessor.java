/*
 * Lets the tween engine read and write a WanderingSprite's position as two values, setting
 * facingRight on each write from whether the first value grows.
 */
package com.elrarix.sherbetplains.actors;

import aurelienribon.tweenengine.TweenAccessor;

final class WanderingSpriteAccessor implements TweenAccessor<WanderingSprite> {
	final WanderingSprite owner;

	WanderingSpriteAccessor(WanderingSprite owner) {
		this.owner = owner;
	}

	@Override
	public final int getValues(WanderingSprite target, int type, float[] returnValues) {
		returnValues[0] = target.position.d;
		returnValues[1] = target.position.e;
		// Tells the engine that two values are tweened.
		return 2;
	}

	@Override
	public final void setValues(WanderingSprite target, int type, float[] newValues) {
		// Computed before moveTo, while position still holds the old value.
		target.facingRight = newValues[0] - target.position.d > 0;
		target.moveTo(newValues[0], newValues[1]);
	}
}
