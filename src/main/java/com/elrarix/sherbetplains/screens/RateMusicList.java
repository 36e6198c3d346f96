/*
 * Supplies RateScreen's single music path through getMusicPaths.
 */
package com.elrarix.sherbetplains.screens;

import java.util.ArrayList;

final class RateMusicList extends ArrayList {

    final RateScreen screen;

    RateMusicList(RateScreen rateScreen) {
        screen = rateScreen;
        add("sherbet-plains/audio/maxTheme.mp3");
    }

}
