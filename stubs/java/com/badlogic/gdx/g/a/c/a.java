// Stand-in for libGDX (scene2d ClickListener, obfuscated), written from the game's callers: a() is clicked, fired
// on touch-up over the actor that took the touch-down.
package com.badlogic.gdx.g.a.c;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.h;

public class a extends h {
    private boolean pressed;

    @Override
    public boolean handle(int type, b_2 actor, float x, float y, int pointerOrKey) {
        if (type == TOUCH_DOWN) {
            pressed = true;
            return true;
        }
        if (type == TOUCH_UP && pressed) {
            pressed = false;
            if (actor.over(x, y)) {
                a();
            }
            return true;
        }
        return super.handle(type, actor, x, y, pointerOrKey);
    }

    /** Clicked. */
    public void a() {
    }
}
