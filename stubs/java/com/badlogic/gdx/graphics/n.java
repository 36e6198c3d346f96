// Stand-in for libGDX (OrthographicCamera, obfuscated), written from the game's callers: its viewport is the
// screen size (Gdx.graphics) at construction, centred on it.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;

public class n extends a_2 {
    public n(byte unused) {
        viewportWidth = Gdx.graphics.getWidth();
        viewportHeight = Gdx.graphics.getHeight();
        a.a(viewportWidth / 2, viewportHeight / 2, 0);
    }
}
