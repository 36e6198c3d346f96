/*
 * Calls g(-11) on LoadingScreen's throbber each time it acts and returns true. LoadingScreen wraps
 * it in a.a(-1, ...) and must assign throbber first.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;

final class SpinThrobberAction extends a_2 {
    final LoadingScreen loadingScreen;

    SpinThrobberAction(final LoadingScreen loadingScreen) {
        super();
        this.loadingScreen = loadingScreen;
    }

    @Override
	public final boolean act(final float delta) {
        this.loadingScreen.throbber.g(-11.0f);
        return true;
    }
}
