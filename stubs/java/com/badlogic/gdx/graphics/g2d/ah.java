// Stand-in for libGDX (TextureRegion, obfuscated), written from the game's callers.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.t;

public class ah extends TextureRegion {
    public ah(t texture) {
        super(texture);
    }

    public ah(t texture, int x, int y, int width, int height) {
        super(texture, x, y, width, height);
    }

    /** Split. */
    public ah[][] a(int tileWidth, int tileHeight) {
        return split(tileWidth, tileHeight);
    }

    /** Is flipped on x. */
    public boolean i() {
        return isFlipX();
    }

    /** Flip. */
    public void a(boolean x, boolean y) {
        flip(x, y);
    }
}
