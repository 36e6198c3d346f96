// Stand-in for libGDX (Rectangle, obfuscated), written from the game's callers; c, d, e, f are the one storage of
// x, y, width and height.
package com.badlogic.gdx.math;

public class al {
    public float c;
    public float d;
    public float e;
    public float f;

    public al() {
    }

    public al(float x, float y, float width, float height) {
        a(x, y, width, height);
    }

    /** Overlaps. */
    public boolean a(al r) {
        return c < r.c + r.e && c + e > r.c && d < r.d + r.f && d + f > r.d;
    }

    /** Set. */
    public void a(float x, float y, float width, float height) {
        c = x;
        d = y;
        e = width;
        f = height;
    }

    /** Set position. */
    public void b(float x, float y) {
        c = x;
        d = y;
    }

    /** Contains the point. */
    public boolean a(float x, float y) {
        return x >= c && x <= c + e && y >= d && y <= d + f;
    }
}
