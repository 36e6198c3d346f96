// Stand-in for libGDX (Application.ApplicationType, enum-unboxed to ints), written from the game's callers.
package com.badlogic.gdx;

public class a_2 {
    public static final int a = 1; // Android
    public static final int f = 6; // iOS
}
