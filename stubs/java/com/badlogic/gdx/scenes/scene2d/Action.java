// Stand-in for libGDX (scene2d Action), written from the game's callers: acts on its actor once a frame until act
// returns true.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.g.a.b_2;

public abstract class Action {
    public b_2 actor;

    public abstract boolean act(float delta);

    /** Makes a finished action run again from its start (repeat). */
    public void restart() {
    }

    public void setActor(b_2 actor) {
        this.actor = actor;
    }
}
