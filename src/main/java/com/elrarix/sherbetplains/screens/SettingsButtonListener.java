/*
 * Adds the menu's transition to a new SettingsScreen to the menu stage, building a fresh
 * SettingsScreen on each call.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.c.a;

final class SettingsButtonListener extends a {
	final MenuScreen menu;
	
	SettingsButtonListener(final MenuScreen menu) {
		super();
		this.menu = menu;
	}
	
	@Override
	public void a() {
		this.menu.stage.a(this.menu.transitionTo(new SettingsScreen(this.menu.game)));
	}
}
