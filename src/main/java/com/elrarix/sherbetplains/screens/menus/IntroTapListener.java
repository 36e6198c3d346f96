/*
 * On the c callback, the listener first removes itself from the intro stage so that it is not
 * called again from there. It then queues a transition to level one and clears the input
 * processor, so no further input reaches the stage.
 */
package com.elrarix.sherbetplains.screens.menus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.h;
import com.elrarix.sherbetplains.screens.LoadingScreen;

final class IntroTapListener extends h {
    final IntroContinueAction owner;

    IntroTapListener(IntroContinueAction p_owner) {
        this.owner = p_owner;
    }

    @Override
    public final boolean c(int keycode) {
        this.owner.owner.stage.b(this);
        this.owner.owner.stage.a(this.owner.owner.transitionTo(new LoadingScreen(this.owner.owner.game, this.owner.owner.game.screenFactory.createScreen(this.owner.owner.game, "sherbet-plains/level1.tmx"))));
        Gdx.input.setInputProcessor(null);
        return true;
    }
}
