/*
 * Calls MainGame.adController.c() each time act runs and returns true; act does not read the
 * LevelSelectScreen it stores.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;
import com.elrarix.sherbetplains.MainGame;

final class ScreenUpdateAction extends a_2 {
    final LevelSelectScreen screen;

    ScreenUpdateAction(final LevelSelectScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
	public final boolean act(final float delta) {
        MainGame.adController.c();
        return true;
    }
}
