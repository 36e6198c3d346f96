/*
 * Opens a fixed social page through Gdx.net.openURI and is attached to MenuScreen's
 * facebookButton.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.c.a;

final class FacebookButtonListener extends a {
	final MenuScreen menu;

	FacebookButtonListener(final MenuScreen menu) {
		super();
		this.menu = menu;
	}

	@Override
	public void a() {
		Gdx.net.openURI("https://m.social.example/GamePage");
	}
}
