/*
 * Callback for the settings music toggle. It reads the button's t flag, stores that value as the
 * music preference and in settings.musicOn, then plays or pauses the game's music to match.
 */
package com.elrarix.sherbetplains.screens;

import com.elrarix.sherbetplains.screens.actions.RunnableCallback;

final class MusicToggleListener extends RunnableCallback {
	final SettingsScreen screen;

	MusicToggleListener (final SettingsScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void execute () {
		boolean enabled;

		if( screen.musicButton.t ) {
			enabled = true;
			screen.settings.savePreference("music", enabled);
			screen.settings.musicOn = enabled;
			screen.game.audio.playMusic();
		} else {
			enabled = false;
			screen.settings.savePreference("music", enabled);
			screen.settings.musicOn = enabled;
			screen.game.audio.pauseMusic();
		}
		
	}

}
