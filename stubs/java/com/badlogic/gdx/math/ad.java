// Stand-in for libGDX (MathUtils, obfuscated), written from the game's callers.
package com.badlogic.gdx.math;

import java.util.Random;

public class ad {
    private static final Random RANDOM = new Random();

    /** Random boolean. */
    public static boolean a() {
        return RANDOM.nextBoolean();
    }
}
