// Stand-in for libGDX (scene2d InputListener, obfuscated), written from the game's callers: c(int) is keyDown.
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.scenes.scene2d.EventListener;

public class h implements EventListener {
    @Override
    public boolean handle(int type, b_2 actor, float x, float y, int pointerOrKey) {
        return type == KEY_DOWN && c(pointerOrKey);
    }

    /** Key down. */
    public boolean c(int keycode) {
        return false;
    }
}
