/*
 * Sets the owning level screen's state to PLAYING and returns true, so it completes on its first
 * call.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;

final class SetStateAction extends a_2 {
    final LevelScreen2 owner;

    SetStateAction(LevelScreen2 p_owner) {
        this.owner = p_owner;
    }

    @Override
    public final boolean a(float delta) {
        this.owner.state = LevelState.PLAYING;
        return true;
    }
}
