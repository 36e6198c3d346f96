// Stand-in for libGDX (GlyphLayout, obfuscated), written from the game's callers: b_3 width, c_3 height of the text
// in a BitmapFont (fixed advance per glyph, one line height per line).
package com.badlogic.gdx.graphics.g2d;

public class i {
    public float b_3;
    public float c_3;

    /** Set text. */
    public void a(BitmapFont font, CharSequence text) {
        int longest = 0;
        String[] lines = text.toString().split("\n", -1);
        for (String line : lines) {
            longest = Math.max(longest, line.length());
        }
        b_3 = longest * font.a.i / 2;
        c_3 = lines.length * font.a.i;
    }
}
