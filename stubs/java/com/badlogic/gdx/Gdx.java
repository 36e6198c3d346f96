// Stand-in for libGDX (Gdx), written from the game's callers: the statics the backend sets.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static l input;
    public static Audio audio;
    public static Files files;
    public static Net net;
    public static GL20 gl;
}
