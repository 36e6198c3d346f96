/*
 * Holds the three space backdrops for LevelScreen's final state, which reads indexes 0 to 2 and
 * rotates them; each path must also be listed in LevelAssetMap.
 */
package com.elrarix.sherbetplains.screens;

import java.util.ArrayList;

final class BackgroundList extends ArrayList {
    
    final LevelLoadAction loadAction;

    BackgroundList(LevelLoadAction levelLoadAction) {
        loadAction = levelLoadAction;
        add(loadAction.screen.game.getAssets().getTexture("sherbet-plains/ux/outro/spacebg01.png"));
        add(loadAction.screen.game.getAssets().getTexture("sherbet-plains/ux/outro/spacebg02.png"));
        add(loadAction.screen.game.getAssets().getTexture("sherbet-plains/ux/outro/spacebg03.png"));
    }
}
