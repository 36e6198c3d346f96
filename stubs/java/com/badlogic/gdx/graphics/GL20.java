// Stand-in for libGDX (GL20), written from the game's callers: the calls draw nothing.
package com.badlogic.gdx.graphics;

public interface GL20 {
    int GL_COLOR_BUFFER_BIT = 16384;

    default void glClear(int mask) {
    }

    default void glEnable(int cap) {
    }

    default void glDisable(int cap) {
    }

    default void glBlendFunc(int sfactor, int dfactor) {
    }
}
