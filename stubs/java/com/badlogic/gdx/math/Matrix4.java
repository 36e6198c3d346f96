// Stand-in for libGDX (Matrix4), written from the game's callers: only handed to renderers, which draw nothing.
package com.badlogic.gdx.math;

public class Matrix4 {
}
