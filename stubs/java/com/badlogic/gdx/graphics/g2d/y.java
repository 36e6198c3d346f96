// Stand-in for libGDX (Sprite, obfuscated), written from the game's callers: d is the rotation, e the dirty flag;
// drawing draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class y extends ah {
    public float d;
    public boolean e;
    public float posX;
    public float posY;

    public y(ah region) {
        super(region.texture, region.regionX, region.regionY, region.q, region.r);
    }

    /** Set position. */
    public void b(float x, float y) {
        posX = x;
        posY = y;
    }

    /** Draw. */
    public void a(d batch) {
    }
}
