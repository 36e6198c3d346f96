// Stand-in for libGDX (ShapeRenderer), written from the game's callers: keeps its colour and shape type, draws
// nothing. a is the immediate-mode renderer, c a scratch vector, d the colour, e the shape type, g the line width.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;

public class ShapeRenderer {
    public enum ShapeType {
        Line, Filled
    }

    public final ImmediateModeRenderer a = new ImmediateModeRenderer();
    public final Vector2 c = new Vector2();
    public Color d = new Color(1, 1, 1, 1);
    public ShapeType e;
    public float g = 1;

    public void setColor(Color color) {
        d = color;
    }

    /** Begin. */
    public void a(ShapeType type) {
        // Unlike libGDX, this does not throw when already begun.
        e = type;
    }

    /** End. */
    public void b() {
        e = null;
    }

    /** Set projection matrix. */
    public void a(Matrix4 m) {
    }

    /** Rectangle. */
    public void a(float x, float y, float width, float height) {
    }

    /** Check that a shape of type preferred (or other) fits vertices more. */
    public void a(ShapeType preferred, ShapeType other, int vertices) {
    }
}
