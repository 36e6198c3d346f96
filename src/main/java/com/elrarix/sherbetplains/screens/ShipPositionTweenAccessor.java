/*
 * Lets the tween engine animate only d of a ShipPosition. getValues reports that one value, and
 * setValues writes the new d back with e unchanged, whatever the tween type.
 */
package com.elrarix.sherbetplains.screens;

import aurelienribon.tweenengine.TweenAccessor;

final class ShipPositionTweenAccessor implements TweenAccessor {

    final LevelLoadAction loadAction;

    ShipPositionTweenAccessor(LevelLoadAction levelLoadAction) {
        loadAction = levelLoadAction;
    }

    @Override
    public int getValues(Object target, int tweenType, float[] returnValues) {        
        returnValues[0] = ((ShipPosition)target).d;
        return 1;
    }

    @Override
    public void setValues(Object target, int tweenType,
            float[] newValues) {
        ((ShipPosition)target).a(newValues[0], ((ShipPosition)target).e);
    }
}
