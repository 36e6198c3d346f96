/*
 * Holds one music path for MenuScreen.getMusicPaths; LoadingScreen queues each entry on the audio
 * manager's assetManager.
 */
package com.elrarix.sherbetplains.screens;

import java.util.ArrayList;

final class MenuMusicList extends ArrayList<String> {
	final MenuScreen menu;
	
	MenuMusicList(final MenuScreen menu) {
		super();
		this.menu = menu;
		this.add("sherbet-plains/audio/maxTheme.mp3");
	}
}
