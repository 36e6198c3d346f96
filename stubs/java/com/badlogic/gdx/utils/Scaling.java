// Stand-in for libGDX (Scaling), written from the game's callers: the same constants as bi.
package com.badlogic.gdx.utils;

public final class Scaling {
    public static final bi none = bi.none;
    public static final bi stretch = bi.stretch;

    private Scaling() {
    }
}
