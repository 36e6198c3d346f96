// Stand-in for libGDX (Music, obfuscated), written from the game's callers: keeps its state, plays nothing.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

public class c {
    public boolean playing;
    public boolean paused;
    public boolean looping;
    public boolean disposed;
    public float volume = 1;

    public c(FileHandle file) {
    }

    public void play() {
        playing = true;
        paused = false;
    }

    public void pause() {
        if (playing) {
            playing = false;
            paused = true;
        }
    }

    public void stop() {
        playing = false;
        paused = false;
    }

    public void dispose() {
        stop();
        disposed = true;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
