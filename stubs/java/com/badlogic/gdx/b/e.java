// Stand-in for libGDX (Sound, obfuscated), written from the game's callers: keeps its state (playing since the
// last play until stop, the number of plays, the last volume), plays nothing.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

public class e {
    public boolean playing;
    public int plays;
    public float volume;

    public e(FileHandle file) {
        if (!file.exists()) {
            throw new RuntimeException("Couldn't load sound: " + file.path());
        }
    }

    public long play(float volume) {
        this.volume = volume;
        playing = true;
        return plays++;
    }

    public void stop() {
        playing = false;
    }
}
