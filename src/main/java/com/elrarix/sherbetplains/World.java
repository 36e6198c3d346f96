package com.elrarix.sherbetplains;

/**
 * The game's world; its achievements are identified by URLs under its base path.
 */
public enum World {
    SHERBET_PLAINS("https://studio.example/sherbet-plains/achievements/");

    public final String basePath;

    World(final String basePath) {
        this.basePath = basePath;
    }
}
