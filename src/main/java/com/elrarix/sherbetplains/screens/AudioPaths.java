/*
 * Holds the six sound-effect file paths for a level screen, in a fixed order, as a list. It stores
 * the owning LevelScreen2 but never reads it here.
 */
package com.elrarix.sherbetplains.screens;

import java.util.ArrayList;

final class AudioPaths extends ArrayList<String> {
    final LevelScreen2 owner;

    AudioPaths(LevelScreen2 p_owner) {
        this.owner = p_owner;
        this.add("sherbet-plains/audio/brick.wav");
        this.add("sherbet-plains/audio/cookie.wav");
        this.add("sherbet-plains/audio/dead.wav");
        this.add("sherbet-plains/audio/enemyBop.wav");
        this.add("sherbet-plains/audio/jump.wav");
        this.add("sherbet-plains/audio/sweet.wav");
    }
}
