// Stand-in for libGDX (Window.WindowStyle, obfuscated), written from the game's callers: d the stage background.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ar {
    public Drawable d;

    public ar(BitmapFont titleFont, b titleColor, Drawable background) {
    }
}
