// Stand-in for libGDX (a Viewport, obfuscated), written from the game's callers: the stage's world size, b by c;
// it fills the screen (stretching).
package com.badlogic.gdx.utils.c;

public class b {
    public final float b;
    public final float c;

    public b(float worldWidth, float worldHeight) {
        b = worldWidth;
        c = worldHeight;
    }
}
