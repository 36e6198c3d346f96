// Stand-in for libGDX (Vector2, obfuscated), written from the game's callers.
package com.badlogic.gdx.math;

public class am extends Vector2 {
    public am() {
    }

    public am(float x, float y) {
        super(x, y);
    }

    public am(am v) {
        super(v.d, v.e);
    }

    @Override
    public am a(float x, float y) {
        set(x, y);
        return this;
    }
}
