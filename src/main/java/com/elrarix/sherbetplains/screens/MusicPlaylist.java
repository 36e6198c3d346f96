/*
 * List of music paths for FacebookInviteScreen, holding the single maxTheme track added in the
 * constructor.
 */
package com.elrarix.sherbetplains.screens;

import java.util.ArrayList;

final class MusicPlaylist extends ArrayList {
    final FacebookInviteScreen screen;
    
    MusicPlaylist(final FacebookInviteScreen screen) {
        super();
        this.screen = screen;
        this.add("sherbet-plains/audio/maxTheme.mp3");
    }
}
