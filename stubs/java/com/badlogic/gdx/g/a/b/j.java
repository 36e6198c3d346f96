// Stand-in for libGDX (scene2d.ui Image, obfuscated), written from the game's callers: s the drawable, t fillParent;
// it takes its region's size (the scaling only matters to drawing).
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.bi;

public class j extends b_2 {
    public Drawable s;
    public boolean t;

    public j(ah region) {
        s = new Drawable(region);
        c(region.q, region.r);
    }

    public j(ah region, bi scaling) {
        this(region);
    }

    @Override
    public void a(float delta) {
        if (t && parent != null) {
            a(0, 0, parent.j_2, parent.k);
        }
        super.a(delta);
    }
}
