/*
 * Default enter action of ScreenBase; act returns true on its first call, so it ends at once with
 * no effect.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.scenes.scene2d.Action;

final class EnterAction extends Action {
	final ScreenBase screen;

	EnterAction (final ScreenBase screen) {
		this.screen = screen;
	}

	@Override
	public final boolean act (final float delta) {
		return true;
	}
}
