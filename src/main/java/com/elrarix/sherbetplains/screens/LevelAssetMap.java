/*
 * Lists the outro's assets, each path paired with a class, in the insertion order LinkedHashMap
 * keeps; LevelScreen.getAssetTypes builds a new one on each call.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.e.b.c_2;

import java.util.LinkedHashMap;

/**
 * Asset loading list
 */
final class LevelAssetMap extends LinkedHashMap {

    final LevelScreen screen;

    LevelAssetMap(LevelScreen levelScreen) {
        screen = levelScreen;
        // Each path must match, character for character, the strings later passed to getTexture,
        // getMap, createImage and AssetLoader.load.
        put("sherbet-plains/1.jpg", com.badlogic.gdx.graphics.t.class);
        put("sherbet-plains/ux/outro/ending01.png", com.badlogic.gdx.graphics.t.class);
        put("sherbet-plains/ux/outro/ending02.png", com.badlogic.gdx.graphics.t.class);
        put("sherbet-plains/ux/outro/spacebg01.png", com.badlogic.gdx.graphics.t.class);
        put("sherbet-plains/ux/outro/spacebg02.png", com.badlogic.gdx.graphics.t.class);
        put("sherbet-plains/ux/outro/spacebg03.png", com.badlogic.gdx.graphics.t.class);
        put("sherbet-plains/betamax.txt", com.badlogic.gdx.graphics.g2d.aa.class);
        put("sherbet-plains/complete.tmx", c_2.class);
    }
    
    

}
