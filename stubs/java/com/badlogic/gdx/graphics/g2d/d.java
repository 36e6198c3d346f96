// Stand-in for libGDX (Batch/SpriteBatch, obfuscated), written from the game's callers: draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.t;
import com.badlogic.gdx.math.Matrix4;

public class d {
    private Matrix4 projection = new Matrix4();

    /** Begin. */
    public void a() {
    }

    /** End. */
    public void b() {
    }

    /** Set projection matrix. */
    public void a(Matrix4 m) {
        projection = m;
    }

    /** Get projection matrix. */
    public Matrix4 h() {
        return projection;
    }

    /** Disable blending. */
    public void f() {
    }

    /** Enable blending. */
    public void g() {
    }

    public void a(TextureRegion region, float x, float y) {
    }

    public void a(t texture, float x, float y) {
    }
}
