// Stand-in for libGDX (Vector3, obfuscated), written from the game's callers: a, b, c are x, y, z.
package com.badlogic.gdx.math;

public class an {
    public float a;
    public float b;
    public float c;

    public an(float x, float y, float z) {
        a(x, y, z);
    }

    public void a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
    }
}
