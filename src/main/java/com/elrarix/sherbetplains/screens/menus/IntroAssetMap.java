/*
 * Maps the three intro panel image paths to asset type t, so that IntroScreen.getAssetTypes can
 * report them for loading. IntroScreen.dispose unloads the same paths.
 */
package com.elrarix.sherbetplains.screens.menus;

import com.badlogic.gdx.graphics.t;

import java.util.HashMap;

final class IntroAssetMap extends HashMap<String, Class> {
    final IntroScreen owner;

    IntroAssetMap(IntroScreen p_owner) {
        this.owner = p_owner;
        this.put("sherbet-plains/ux/intro/introscreen01.png", t.class);
        this.put("sherbet-plains/ux/intro/introscreen02.png", t.class);
        this.put("sherbet-plains/ux/intro/introscreen03.png", t.class);
    }
}
