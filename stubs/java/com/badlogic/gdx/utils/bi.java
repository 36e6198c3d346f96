// Stand-in for libGDX (Scaling, obfuscated), written from the game's callers: the scaling constants.
package com.badlogic.gdx.utils;

public final class bi {
    public static final bi none = new bi();
    public static final bi stretch = new bi();
    public static final bi fit = new bi();

    private bi() {
    }
}
