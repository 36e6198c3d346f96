// Stand-in for libGDX (Gdx, obfuscated): b is the graphics, the same object as Gdx.graphics.
package com.badlogic.gdx;

public class h {
    public static Graphics b;
}
