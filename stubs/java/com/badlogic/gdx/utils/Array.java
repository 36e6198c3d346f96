// Stand-in for libGDX (Array), written from the game's callers.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Arrays;

public class Array<T> extends ArrayList<T> {
    public Array() {
    }

    public Array(T[] items) {
        super(Arrays.asList(items));
    }

    /** Contains (by identity when identity is true). */
    public boolean a(Object value, boolean identity) {
        for (T item : this) {
            if (item == value || !identity && item != null && item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
