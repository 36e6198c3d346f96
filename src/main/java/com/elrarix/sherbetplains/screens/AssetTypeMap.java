/*
 * Asset-type table returned by ScreenBase.getAssetTypes: the two background image paths that show
 * loads are each mapped to t.class.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.graphics.t;

import java.util.HashMap;

final class AssetTypeMap extends HashMap {
	final ScreenBase screen;

	AssetTypeMap (final ScreenBase screen) {
		this.screen = screen;

		put("sherbet-plains/ux/bgplain.png", t.class);
		put("sherbet-plains/ux/bgBlur.png", t.class);
	}
}
