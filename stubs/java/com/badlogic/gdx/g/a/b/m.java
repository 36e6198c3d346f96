// Stand-in for libGDX (scene2d.ui Label, obfuscated), written from the game's callers: r is the text; the label
// sizes itself to the text in its style's font.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.graphics.g2d.i;

public class m extends b_2 {
    public final StringBuilder r = new StringBuilder();
    private final n style;

    public m(CharSequence text, n style) {
        this.style = style;
        r.append(text);
        fit();
    }

    /** Set text. */
    public void a(CharSequence text) {
        r.setLength(0);
        r.append(text);
        fit();
    }

    /** Set alignment: the text is not drawn, so it changes nothing. */
    public void c(int alignment) {
    }

    private void fit() {
        i layout = new i();
        layout.a(style.a, r);
        c(layout.b_3, layout.c_3);
    }
}
