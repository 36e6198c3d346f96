// Stand-in for libGDX (Color), written from the game's callers: I, J, K, L are r, g, b, a.
package com.badlogic.gdx.graphics;

public class Color {
    public static final Color b = new Color(0, 0, 0, 1); // black
    public static final Color g = new Color(0, 0, 1, 1); // blue
    public static final Color n = new Color(0, 1, 0, 1); // green
    public static final Color z = new Color(1, 0, 0, 1); // red
    public static final Color D = new Color(1, 0.68f, 0.68f, 1); // pink
    public static final Color E = new Color(1, 0, 1, 1); // magenta
    public float I;
    public float J;
    public float K;
    public float L;

    public Color(float r, float g, float b, float a) {
        I = r;
        J = g;
        K = b;
        L = a;
    }

    /** Packed ABGR float bits. */
    public float a() {
        int c = ((int) (255 * L) << 24) | ((int) (255 * K) << 16) | ((int) (255 * J) << 8) | (int) (255 * I);
        return Float.intBitsToFloat(c & 0xfeffffff);
    }
}
