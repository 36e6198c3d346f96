// Stand-in for libGDX (Rectangle), written from the game's callers; the storage lives in al.
package com.badlogic.gdx.math;

public class Rectangle extends al {
    public Rectangle() {
    }

    public Rectangle(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    public void set(float x, float y, float width, float height) {
        a(x, y, width, height);
    }

    public void setBounds(float x, float y, float width, float height) {
        a(x, y, width, height);
    }

    /** Whether a rectangle lies wholly inside this one (anything else is not contained). */
    public boolean contains(Object o) {
        return o instanceof al r && r.c >= c && r.c + r.e <= c + e && r.d >= d && r.d + r.f <= d + f;
    }
}
