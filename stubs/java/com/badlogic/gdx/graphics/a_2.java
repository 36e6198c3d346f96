// Stand-in for libGDX (Camera, obfuscated), written from the game's callers: a is the position, f the combined
// matrix; a(an) maps Gdx.graphics pixels (y down) into the world this camera shows.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.an;

public class a_2 {
    public final an a = new an(0, 0, 0);
    public final Matrix4 f = new Matrix4();
    public float viewportWidth;
    public float viewportHeight;

    /** Update. */
    public void a() {
    }

    /** Unproject. */
    public void a(an v) {
        float w = Gdx.graphics.getWidth();
        float h = Gdx.graphics.getHeight();
        // Reads the position live; libGDX needs update() first.
        v.a(a.a - viewportWidth / 2 + v.a * viewportWidth / w, a.b - viewportHeight / 2 + (h - v.b) * viewportHeight / h,
                0);
    }
}
