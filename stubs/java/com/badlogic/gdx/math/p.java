// Stand-in for libGDX (Interpolation.Pow, obfuscated), written from the game's callers.
package com.badlogic.gdx.math;

public class p extends e {
    private final int power;

    public p(int power) {
        super(0);
        this.power = power;
    }

    @Override
    public float a(float t) {
        if (t <= 0.5f) {
            return (float) Math.pow(t * 2, power) / 2;
        }
        return (float) Math.pow((t - 1) * 2, power) / (power % 2 == 0 ? -2 : 2) + 1;
    }
}
