// Stand-in for libGDX (scene2d.ui Cell, obfuscated), written from the game's callers: a(w) width; pads n top,
// o left, p bottom, q right (b, c, d set top, left, bottom); f() ends the row. s, t, v and c(), d(), e() (alignment,
// expand and fill) are kept but the plain layout does not use them.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;

public class e {
    public static final Integer a = 0;
    public static final Integer b = 1;
    public static final Integer c = 2;
    public Value n;
    public Value o;
    public Value p;
    public Value q;
    public Integer s;
    public Integer t;
    public Integer v;
    final v table;
    final b_2 actor;
    float width = -1;

    e(v table, b_2 actor, e defaults) {
        this.table = table;
        this.actor = actor;
        if (defaults != null) {
            n = defaults.n;
            o = defaults.o;
            p = defaults.p;
            q = defaults.q;
        }
    }

    /** Width. */
    public e a(float width) {
        this.width = width;
        return this;
    }

    /** Pad top. */
    public e b(float pad) {
        n = new ak(pad);
        return this;
    }

    /** Pad left. */
    public e c(float pad) {
        o = new ak(pad);
        return this;
    }

    /** Pad bottom. */
    public e d(float pad) {
        p = new ak(pad);
        return this;
    }

    public e c() {
        return this;
    }

    public e d() {
        return this;
    }

    public e e() {
        return this;
    }

    /** Row. */
    public void f() {
        table.r();
    }
}
