// Stand-in for libGDX (Interpolation, obfuscated), written from the game's callers: a linear, C elastic out,
// H bounce in, I bounce out (approximate shapes).
package com.badlogic.gdx.math;

public class e {
    public static final e a = new e(0);
    public static final e C = new e(1);
    public static final e H = new e(2);
    public static final e I = new e(3);
    private final int kind;

    e(int kind) {
        this.kind = kind;
    }

    /** Maps progress 0..1. */
    public float a(float t) {
        switch (kind) {
            case 1:
                return t <= 0 || t >= 1 ? t
                        : (float) (Math.pow(2, -10 * t) * Math.sin((t * 10 - 0.75) * 2 * Math.PI / 3) + 1);
            case 2:
                return 1 - bounce(1 - t);
            case 3:
                return bounce(t);
            default:
                return t;
        }
    }

    private static float bounce(float t) {
        if (t < 1 / 2.75f) {
            return 7.5625f * t * t;
        }
        if (t < 2 / 2.75f) {
            t -= 1.5f / 2.75f;
            return 7.5625f * t * t + 0.75f;
        }
        if (t < 2.5f / 2.75f) {
            t -= 2.25f / 2.75f;
            return 7.5625f * t * t + 0.9375f;
        }
        t -= 2.625f / 2.75f;
        return 7.5625f * t * t + 0.984375f;
    }
}
