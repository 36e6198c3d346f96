/*
 * Callback for the settings sfx toggle. It stores the button's t flag as the sfx preference and in
 * settings.sfxOn; unlike the music toggle, it starts or stops no audio.
 */
package com.elrarix.sherbetplains.screens;

import com.elrarix.sherbetplains.screens.actions.RunnableCallback;

final class SfxToggleListener extends RunnableCallback {
	final SettingsScreen screen;

	SfxToggleListener (final SettingsScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void execute () {
		boolean enabled;

		if (screen.sfxButton.t) {
			enabled = true;
			screen.settings.savePreference( "sfx", enabled);
			screen.settings.sfxOn = enabled;
		} else {
			enabled = false;
			screen.settings.savePreference( "sfx", enabled);
			screen.settings.sfxOn = enabled;
		}

	}

}
