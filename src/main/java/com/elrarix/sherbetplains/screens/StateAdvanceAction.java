/*
 * Raises the screen's state by one; in SpaceshipCallback's chain this turns 2 into 3, which starts
 * the ship's climb in updateStage.
 */
package com.elrarix.sherbetplains.screens;

final class StateAdvanceAction extends com.badlogic.gdx.g.a.a_2 {
    final SpaceshipCallback callback;
    
    StateAdvanceAction(SpaceshipCallback spaceshipCallback) {
        callback = spaceshipCallback;
    }

    @Override
    public boolean a(float delta) {
        callback.loadAction.screen.state++;
        return true;
    }
    
}
