/*
 * Lets the tween engine read and write a BeeSwarm's position.d, turning the swarm to face the
 * direction of each change.
 */
package com.elrarix.sherbetplains.actors;

import aurelienribon.tweenengine.TweenAccessor;

final class BeeSwarmTweenAccessor implements TweenAccessor {

    // Tween type for the horizontal position
    static final int POSITION_X = 0;

    BeeSwarmTweenAccessor() {
    }

    @Override
    public final int getValues(final Object target, final int tweenType, final float[] returnValues) {
        returnValues[0] = ((BeeSwarm) target).position.d;
        return 1;
    }

    @Override
    public final void setValues(final Object target, final int tweenType, final float[] newValues) {
        BeeSwarm tgt = (BeeSwarm) target;
        // Faces right only when the new value is larger than the current one; for example, going
        // from 100 to 99.5 faces left, and an unchanged value also faces left.
        tgt.facingRight = newValues[0] - tgt.position.d > 0;
        tgt.moveTo(newValues[0], tgt.position.e);
    }
}
