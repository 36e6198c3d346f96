// Stand-in for libGDX (Value.Fixed, obfuscated), written from the game's callers.
package com.badlogic.gdx.g.a.b;

public class ak extends Value {
    public ak(float value) {
        super(value);
    }
}
