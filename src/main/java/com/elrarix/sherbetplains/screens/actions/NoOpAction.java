package com.elrarix.sherbetplains.screens.actions;

import com.badlogic.gdx.g.a.a_2;

/**
 * Action which does exactly nothing and completes at once.
 */
public final class NoOpAction extends a_2 {
    @Override
    public final boolean a(float delta) {
        return true;
    }
}
