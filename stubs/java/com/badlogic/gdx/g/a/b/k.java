// Stand-in for libGDX (scene2d.ui ImageButton, obfuscated), written from the game's callers.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.graphics.g2d.ah;

public class k extends a {
    public k(ah up, ah down) {
        super(up, down);
    }

    public k(ah up, ah down, ah checked) {
        super(up, down, checked);
    }
}
