// Stand-in for libGDX (MapRenderer, obfuscated), written from the game's callers.
package com.badlogic.gdx.e;

import com.badlogic.gdx.graphics.n;

public interface j {
    /** Set view. */
    void a(n camera);

    /** Render these layers. */
    void a(int[] layers);
}
