// Stand-in for libGDX (scene2d.ui Value), written from the game's callers: the type of a cell's pads.
package com.badlogic.gdx.g.a.b;

public class Value {
    public final float value;

    protected Value(float value) {
        this.value = value;
    }
}
