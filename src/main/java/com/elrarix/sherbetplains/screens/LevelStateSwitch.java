package com.elrarix.sherbetplains.screens;

/**
 * Maps each {@link LevelState} (at index state - 1) to what the level does in it: 1 shows the ready text,
 * 2 plays, 3 shows the finished level.
 */
final class LevelStateSwitch {
    static final int[] cases = {0, 1, 2, 3};
}
