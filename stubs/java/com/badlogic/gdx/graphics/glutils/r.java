// Stand-in for libGDX (ShapeRenderer.ShapeType, obfuscated), written from the game's callers.
package com.badlogic.gdx.graphics.glutils;

public enum r {
    Line, Filled
}
