// Stand-in for libGDX (scene2d EventListener), written from the game's callers. The stage hands each listener the
// event type, the actor the listener is on, the stage coordinates and the pointer (touch) or key code (key);
// a listener that returns true on TOUCH_DOWN gets that pointer's TOUCH_UP.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.g.a.b_2;

public interface EventListener {
    int TOUCH_DOWN = 0;
    int TOUCH_UP = 1;
    int KEY_DOWN = 2;
    int KEY_UP = 3;

    boolean handle(int type, b_2 actor, float x, float y, int pointerOrKey);
}
