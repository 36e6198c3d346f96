package com.elrarix.sherbetplains.screens.actions;

import com.badlogic.gdx.g.a.a_2;

/**
 * Press the back key (or B) and the given action is run on the stage;
 * the listener then removes itself.
 */
public final class BackKeyListener extends com.badlogic.gdx.g.a.h {
    private final com.badlogic.gdx.g.a.j stage;
    private final a_2 action;

    public BackKeyListener(final com.badlogic.gdx.g.a.j stage, final a_2 action) {
        this.stage = stage;
        this.action = action;
    }

    @Override
    public final boolean c(int keycode) {
        // 4 is the back key, 30 is B
        if (keycode == 4 || keycode == 30) {
            this.stage.a(this.action);
            this.stage.b(this);
            return true;
        }

        return false;
    }
}
