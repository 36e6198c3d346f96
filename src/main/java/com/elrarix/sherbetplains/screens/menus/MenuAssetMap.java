/*
 * Lists the menu's two images with asset type t. MenuScreen merges the base screen's asset types
 * into this same map.
 */
package com.elrarix.sherbetplains.screens.menus;

import com.badlogic.gdx.graphics.t;

import java.util.HashMap;

final class MenuAssetMap extends HashMap<String, Class> {
    final MenuScreen owner;

    MenuAssetMap(final MenuScreen screen) {
        this.owner = screen;
        this.put("sherbet-plains/ux/betamax.png", t.class);
        this.put("sherbet-plains/ux/chars.png", t.class);
    }
}
