/*
 * Like NavigateListener, but the transition goes to a new LoadingScreen built around the target
 * rather than to the target itself.
 */
package com.elrarix.sherbetplains.screens;

public final class NavigateToNewScreenListener extends NavigateListener {
	protected NavigateToNewScreenListener (final ScreenBase screen,
		final BaseScreen target) {
		super(screen, target);
	}

	@Override
	public final void a () {
		screen.stage.addAction(screen.transitionTo(new LoadingScreen(
			screen.game, target)));
	}
}
