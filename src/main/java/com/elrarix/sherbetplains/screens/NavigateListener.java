/*
 * Listener whose a method adds to the screen's stage the action that transitionTo builds for the
 * fixed target screen.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.c.a;

public class NavigateListener extends a {
	final ScreenBase screen;
	final BaseScreen target;

	protected NavigateListener (final ScreenBase screen,
		final BaseScreen target) {
		this.screen = screen;
		this.target = target;
	}

	@Override
	public void a () {
		screen.stage.addAction(screen.transitionTo(target));
	}
}
