// Stand-in for libGDX (ShapeRenderer, obfuscated), written from the game's callers.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.b;

public class q extends ShapeRenderer {
    /** Begin. */
    public void a(r type) {
        a(type == r.Filled ? ShapeType.Filled : ShapeType.Line);
    }

    /** Set colour. */
    public void a(b color) {
        setColor(color);
    }

    /** Begin in the current shape type. */
    public void a() {
    }
}
