/*
 * Starts an endless yoyo tween on the ship position when SpaceshipCallback's chain reaches this
 * step.
 */
package com.elrarix.sherbetplains.screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Back;

final class BounceTweenAction extends com.badlogic.gdx.g.a.a_2 {
    final SpaceshipCallback callback;
    
    BounceTweenAction(SpaceshipCallback spaceshipCallback) {
        callback = spaceshipCallback;
    }

    @Override
    public boolean a(float delta) {
        // Type 0 goes to ShipPositionTweenAccessor, so only d swings to 0.5 below its value and
        // back every 0.01 seconds until KillTweensAction clears the manager.
        Tween.to(callback.loadAction.screen.shipPosition, 0, 0.01f)
            .target(callback.loadAction.screen.shipPosition.d - 0.5f)
            .ease(Back.INOUT).repeatYoyo(-1, 0.01f)
            .start(callback.loadAction.screen.tweenManager);
        return true;
    }
}
