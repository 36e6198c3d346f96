/*
 * Adds the menu's transition to a new IntroScreen to the menu stage, then calls
 * MainGame.adController.e(). Each call builds a fresh IntroScreen.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.c.a;
import com.elrarix.sherbetplains.MainGame;

final class PlayButtonListener extends a {
	final MenuScreen menu;
	
	PlayButtonListener(final MenuScreen menu) {
		super();
		this.menu = menu;
	}
	
	@Override
	public void a() {
		this.menu.stage.a(this.menu.transitionTo(new IntroScreen(this.menu.game)));
		MainGame.adController.e();
	}
}
