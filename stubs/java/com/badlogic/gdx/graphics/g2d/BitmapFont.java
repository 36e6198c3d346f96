// Stand-in for libGDX (BitmapFont), written from the game's callers and /work/plan.md: a.i is the line height,
// every glyph advances half of it; drawing draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.b;

public class BitmapFont {
    public static class Data {
        public float i;
    }

    public final Data a = new Data();

    public BitmapFont(float lineHeight) {
        a.i = lineHeight;
    }

    /** Set colour. */
    public void a(b color) {
    }

    /** Draw. */
    public void a(d batch, CharSequence text, float x, float y) {
    }
}
