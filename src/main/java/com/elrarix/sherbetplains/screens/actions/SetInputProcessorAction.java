package com.elrarix.sherbetplains.screens.actions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a_2;

/**
 * Action which sets the current input processor to a given stage.
 */
final class SetInputProcessorAction extends a_2 {
    final com.badlogic.gdx.g.a.j stage;

    SetInputProcessorAction(final com.badlogic.gdx.g.a.j stage) {
        this.stage = stage;
    }

    @Override
    public final boolean a(float delta) {
        // Replaces whatever processor is set, including a cleared one, and completes after one
        // call.
        Gdx.input.setInputProcessor(this.stage);

        return true;
    }
}
