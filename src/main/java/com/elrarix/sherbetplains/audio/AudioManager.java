/*
 * Plays the looping theme music and one-shot sound effects, each gated by the shared settings'
 * musicOn and sfxOn flags as read at call time. The music is tracked by the path last started, so
 * repeated playMusic calls replay the loaded track instead of loading it again. Sound effects come
 * from one of two sources, and stopAll stops the sounds from both.
 */
package com.elrarix.sherbetplains.audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.b.c;
import com.badlogic.gdx.b.e;
import com.elrarix.sherbetplains.SettingsManager;

import java.util.HashMap;
import java.util.Map;

public final class AudioManager implements SoundPlayer {
	/**
	 * Maps a path to the sound loaded straight from internal files; entries are only added, so
	 * each such path is loaded at most once per AudioManager.
	 */
	private final Map soundCache = new HashMap();
	private final SettingsManager settings = SettingsManager.getInstance();
	public final f assetManager;
	
	/**
	 * Starts empty so the first playMusic call fails the path comparison and loads the track.
	 */
	private String currentMusicPath = "";
	private c music = null;

	public AudioManager(f assetManager) {
		this.assetManager = assetManager;
	}

	public final void playMusic() {
		if (settings.musicOn) {
			if (!currentMusicPath.equalsIgnoreCase("sherbet-plains/audio/maxTheme.mp3")) {
				if (music != null) {
					music.stop();
					music.dispose();
				}
				
				music = assetManager.a("sherbet-plains/audio/maxTheme.mp3", c.class);
				music.setLooping(true);
				music.setVolume(0.35f);
				music.play();
				
				currentMusicPath = "sherbet-plains/audio/maxTheme.mp3";
			} else {
				// Same track already loaded: play it again rather than reloading it.
				music.play();
			}
		}
	}

	@Override
	public final void playSound(String path) {
		if (settings.sfxOn) {
			e sound = null;
			// Preloaded sounds come from the asset manager, others are loaded once and cached
			if (assetManager.c(path)) {
				sound = assetManager.a(path, e.class);
			} else if (soundCache.containsKey(path)) {
				sound = (e)soundCache.get(path);
			} else {
				sound = Gdx.audio.newSound(Gdx.files.internal(path));
				soundCache.put(path, sound);
			}
			
			sound.play(0.55f);
		}
	}

	public final void pauseMusic() {
		if (music != null) {
			music.pause();
		}
	}

	public final void stopAll() {
		for (Object sound : soundCache.values()) {
			((e)sound).stop();
		}
		for (e sound : assetManager.getAll(e.class)) {
			sound.stop();
		}
	}
}
