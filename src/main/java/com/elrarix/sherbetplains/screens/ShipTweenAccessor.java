/*
 * Lets the tween engine animate a Player along position.d. getValues reports that single value,
 * and setValues calls moveTo with position.e unchanged, whatever the tween type. LevelLoadAction
 * registers it for Player.class.
 */
package com.elrarix.sherbetplains.screens;

import aurelienribon.tweenengine.TweenAccessor;
import com.elrarix.sherbetplains.entities.Player;

final class ShipTweenAccessor implements TweenAccessor {

    final LevelLoadAction loadAction;

    ShipTweenAccessor(LevelLoadAction levelLoadAction) {
        loadAction = levelLoadAction;
    }

    @Override
    public int getValues(Object target, int tweenType, float[] returnValues) {
        returnValues[0] = ((Player)target).position.d;
        return 1;
    }

    @Override
    public void setValues(Object target, int tweenType,
            float[] newValues) {
        ((Player)target).moveTo(newValues[0], ((Player)target).position.e);
    }
}
