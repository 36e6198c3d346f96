// Stand-in for libGDX (scene2d.ui Button, obfuscated), written from the game's callers: the size of its up region;
// t is checked, and a click toggles it.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.graphics.g2d.ah;

public class a extends v {
    public boolean t;

    public a(ah up, ah down) {
        this(up, down, null);
    }

    public a(ah up, ah down, ah checked) {
        childrenOnly = false;
        c(up.q, up.r);
        a(new com.badlogic.gdx.g.a.c.a() {
            @Override
            public void a() {
                t = !t;
            }
        });
    }

    /** Set checked. */
    public void b(boolean checked) {
        // Fires no change event, unlike libGDX.
        t = checked;
    }
}
