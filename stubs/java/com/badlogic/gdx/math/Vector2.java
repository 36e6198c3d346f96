// Stand-in for libGDX (Vector2), written from the game's callers; d and e are the one storage of x and y.
package com.badlogic.gdx.math;

public class Vector2 {
    public float d;
    public float e;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        d = x;
        e = y;
    }

    public void set(float x, float y) {
        d = x;
        e = y;
    }

    public void set(Vector2 v) {
        set(v.d, v.e);
    }

    public void add(float x, float y) {
        d += x;
        e += y;
    }

    /** Length. */
    public float a() {
        return (float) Math.sqrt(d * d + e * e);
    }

    /** Set. */
    public Vector2 a(float x, float y) {
        set(x, y);
        return this;
    }

    /** Add. */
    public void b(float x, float y) {
        add(x, y);
    }

    /** Set. */
    public void a(Vector2 v) {
        set(v);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vector2 v && Float.compare(d, v.d) == 0 && Float.compare(e, v.e) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(d) + Float.floatToIntBits(e);
    }

    @Override
    public String toString() {
        return "(" + d + "," + e + ")";
    }
}
