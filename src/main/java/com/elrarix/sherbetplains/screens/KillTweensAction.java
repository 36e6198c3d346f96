/*
 * Stops every tween in the screen's manager, which ends the endless yoyo that BounceTweenAction
 * started on the ship position.
 */
package com.elrarix.sherbetplains.screens;

final class KillTweensAction extends com.badlogic.gdx.g.a.a_2 {
    final SpaceshipCallback callback;
    
    KillTweensAction(SpaceshipCallback spaceshipCallback) {
        callback = spaceshipCallback;
    }

    @Override
    public boolean a(float delta) {
        callback.loadAction.screen.tweenManager.killAll();
        return true;
    }
}
