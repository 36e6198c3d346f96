// Stand-in for libGDX (Label.LabelStyle, obfuscated), written from the game's callers: a is the font.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class n {
    public final BitmapFont a;

    public n(BitmapFont font, b color) {
        a = font;
    }
}
