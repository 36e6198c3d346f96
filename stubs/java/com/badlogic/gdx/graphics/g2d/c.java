// Stand-in for libGDX (Animation.PlayMode, enum-unboxed to ints), written from the game's callers.
package com.badlogic.gdx.graphics.g2d;

public class c {
    public static final int a = 0; // NORMAL
    public static final int b = 1; // REVERSED
    public static final int c = 2; // LOOP
    public static final int d = 3; // LOOP_REVERSED
    public static final int e = 4; // LOOP_PINGPONG
}
