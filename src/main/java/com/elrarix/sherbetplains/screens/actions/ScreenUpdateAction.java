/*
 * Completes on its first step, calling setScreen on the screen's own game with that screen.
 */
package com.elrarix.sherbetplains.screens.actions;

import com.badlogic.gdx.g.a.a_2;
import com.elrarix.sherbetplains.screens.BaseScreen;

/**
 * Action which hands a screen to its game.
 */
final class ScreenUpdateAction extends a_2 {
    final BaseScreen screen;

    ScreenUpdateAction(final BaseScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a(float delta) {
        screen.game.setScreen(screen);

        return true;
    }
}
