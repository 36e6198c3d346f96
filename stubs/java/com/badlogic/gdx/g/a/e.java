// Stand-in for libGDX (scene2d Group, obfuscated), written from the game's callers: r_3 its children, s transform.
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

public class e extends b_2 {
    public final Array<b_2> r_3 = new Array<>();
    public boolean s = true;

    /** Add actor. */
    public void b(b_2 actor) {
        actor.a();
        actor.parent = this;
        r_3.add(actor);
    }

    /** Set position by an alignment point (1 centre, 2 top, 4 bottom, 8 left, 16 right). */
    public void a(float x, float y, int align) {
        x -= (align & 16) != 0 ? j_2 : (align & 8) != 0 ? 0 : j_2 / 2;
        y -= (align & 2) != 0 ? k : (align & 4) != 0 ? 0 : k / 2;
        a(x, y);
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        for (b_2 child : new ArrayList<>(r_3)) {
            child.a(delta);
        }
    }

    @Override
    public b_2 hit(float x, float y) {
        if (!f) {
            return null;
        }
        for (int n = r_3.size() - 1; n >= 0; n--) {
            b_2 hit = r_3.get(n).hit(x, y);
            if (hit != null) {
                return hit;
            }
        }
        return super.hit(x, y);
    }
}
