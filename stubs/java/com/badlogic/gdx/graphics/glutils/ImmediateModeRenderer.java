// Stand-in for libGDX (ImmediateModeRenderer), written from the game's callers: takes vertices, draws nothing.
package com.badlogic.gdx.graphics.glutils;

public class ImmediateModeRenderer {
    /** Packed colour. */
    public void a(float colorBits) {
    }

    /** Vertex. */
    public void a(float x, float y) {
    }

    /** Colour. */
    public void a(float r, float g, float b, float a) {
    }
}
