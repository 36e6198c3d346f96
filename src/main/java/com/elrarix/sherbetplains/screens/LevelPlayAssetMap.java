/*
 * Lists the assets a level screen needs, each path mapped to the class it loads as, and ends with
 * the screen's own levelName entry, which LevelScreen2.dispose unloads again.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.e.b.c_2;

import java.util.LinkedHashMap;

final class LevelPlayAssetMap extends LinkedHashMap{
    final LevelScreen2 screen;

    LevelPlayAssetMap(LevelScreen2 screen){
        super();
        this.screen = screen;

        put("sherbet-plains/ux/bgBlur.png", com.badlogic.gdx.graphics.t.class);
        put("sherbet-plains/1.jpg", com.badlogic.gdx.graphics.t.class);
        put("sherbet-plains/4.jpg", com.badlogic.gdx.graphics.t.class);
        put("sherbet-plains/betamax.txt", com.badlogic.gdx.graphics.g2d.aa.class);
        put(screen.levelName, c_2.class);
    }
}
