/*
 * When run, attaches an IntroTapListener to the intro screen's stage, which lets input start level
 * one, and returns true at once.
 */
package com.elrarix.sherbetplains.screens.menus;

import com.badlogic.gdx.g.a.a_2;

final class IntroContinueAction extends a_2 {
    final IntroScreen owner;

    IntroContinueAction(IntroScreen p_owner) {
        this.owner = p_owner;
    }

    @Override
    public final boolean a(float delta) {
        this.owner.stage.a(new IntroTapListener(this));
        return true;
    }
}
