/*
 * A single-entry list holding the menu theme path, which MenuScreen.getMusicPaths returns.
 */
package com.elrarix.sherbetplains.screens.menus;

import java.util.ArrayList;

final class MenuMusicList extends ArrayList<String> {
    final MenuScreen owner;

    MenuMusicList(MenuScreen p_owner) {
        this.owner = p_owner;
        this.add("sherbet-plains/audio/maxTheme.mp3");
    }
}
