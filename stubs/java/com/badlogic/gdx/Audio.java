// Stand-in for libGDX (Audio), written from the game's callers: sounds keep their state and play nothing.
package com.badlogic.gdx;

import com.badlogic.gdx.b.e;
import com.badlogic.gdx.files.FileHandle;

public class Audio {
    public e newSound(FileHandle file) {
        return new e(file);
    }
}
