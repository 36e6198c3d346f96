// Stand-in for libGDX (Color, obfuscated), written from the game's callers; the same colours as Color's statics.
package com.badlogic.gdx.graphics;

public class b extends Color {
    public static final b b = new b(0, 0, 0, 1); // black
    public static final b c = new b(1, 1, 1, 1); // white
    public static final b g = new b(0, 0, 1, 1); // blue
    public static final b n = new b(0, 1, 0, 1); // green
    public static final b s = new b(1, 1, 0, 1); // yellow
    public static final b v = new b(1, 0.65f, 0, 1); // orange

    public b(float r, float g, float b, float a) {
        super(r, g, b, a);
    }
}
