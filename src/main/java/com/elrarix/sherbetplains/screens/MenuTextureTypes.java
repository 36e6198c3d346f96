/*
 * Maps the menu's logo and character images to class t, which LoadingScreen queues through
 * queueTexture.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.graphics.t;

import java.util.HashMap;

final class MenuTextureTypes extends HashMap<String, Class<?>> {
	final MenuScreen menu;
	
	MenuTextureTypes(final MenuScreen menu) {
		super();
		this.menu = menu;
		this.put("sherbet-plains/ux/betamax.png", t.class);
		this.put("sherbet-plains/ux/chars.png", t.class);
	}
}
