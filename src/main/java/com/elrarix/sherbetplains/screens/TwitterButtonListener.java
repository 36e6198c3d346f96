/*
 * Opens a fixed microblog page through Gdx.net.openURI and is attached to MenuScreen's
 * twitterButton.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.c.a;

final class TwitterButtonListener extends a {
	final MenuScreen menu;
	
	TwitterButtonListener(final MenuScreen menu) {
		super();
		this.menu = menu;
	}
	
	@Override
	public void a() {
		Gdx.net.openURI("http://microblog.example/StudioPage");
	}
}
