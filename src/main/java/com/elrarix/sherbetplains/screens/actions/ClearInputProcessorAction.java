package com.elrarix.sherbetplains.screens.actions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a_2;

/**
 * Action which clears the current input processor.
 */
public final class ClearInputProcessorAction extends a_2 {
    @Override
    public final boolean a(float delta) {
        // Leaves no input processor at all, so input goes unhandled until another action sets one.
        Gdx.input.setInputProcessor(null);

        return true;
    }
}
