/*
 * Exit action of the splash screen. On its first act it wraps a menu screen in a LoadingScreen,
 * passes that to game.setScreen, and returns true so it ends.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.elrarix.sherbetplains.MainGame;

final class SplashDelayAction extends Action {
	final SplashScreen splash;

	SplashDelayAction (final SplashScreen screen) {
		splash = screen;
	}

	@Override
	public final boolean act (final float delta) {
		BaseScreen nextScreen = null;
		// On console, the MenuScreen from the menus package is used; otherwise the one from this
		// package.
		if(MainGame.onConsole) {
			nextScreen = new com.elrarix.sherbetplains.screens.menus.MenuScreen(splash.game);
		} else {
			nextScreen = new MenuScreen(splash.game);
		}
		splash.game.setScreen(new LoadingScreen(splash.game, nextScreen));
		return true;
	}
}
