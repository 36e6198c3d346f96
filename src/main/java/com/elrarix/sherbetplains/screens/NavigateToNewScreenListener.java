package com.elrarix.sherbetplains.screens;

public final class NavigateToNewScreenListener extends NavigateListener {
	final ScreenBase screen2;

	protected NavigateToNewScreenListener (final ScreenBase screen,
		final BaseScreen target) {
		super(screen, target);

		screen2 = screen;
	}

	@Override
	public final void a () {
		screen2.stage.addAction(screen2.transitionTo(new LoadingScreen(
			screen2.game, target)));
	}
}
