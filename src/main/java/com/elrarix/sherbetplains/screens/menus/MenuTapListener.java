/*
 * On the c callback, queues a transition to a loading screen for a new IntroScreen. It then
 * removes itself from the menu stage, so the stage does not deliver a second call to it.
 */
package com.elrarix.sherbetplains.screens.menus;

import com.badlogic.gdx.g.a.h;
import com.elrarix.sherbetplains.screens.LoadingScreen;

final class MenuTapListener extends h {
    final MenuScreen owner;

    MenuTapListener(MenuScreen p_owner) {
        this.owner = p_owner;
    }

    @Override
    public final boolean c(int keycode) {
        this.owner.stage.a(this.owner.transitionTo(new LoadingScreen(this.owner.game, new IntroScreen(this.owner.game))));
        this.owner.stage.b(this);
        return true;
    }
}
