package com.elrarix.sherbetplains;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The player's music and sound settings, kept in the preferences.
 */
public final class SettingsManager {
    private static SettingsManager instance;

    private final Preferences preferences = Gdx.app.getPreferences("settings");

    public boolean musicOn = preferences.getBoolean("music", true);
    public boolean sfxOn = preferences.getBoolean("sfx", true);

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    public void savePreference(final String key, final boolean value) {
        preferences.putBoolean(key, value);
        preferences.flush();
        Gdx.app.debug(MainGame.TAG, "setting " + key + ": " + value);
    }
}
