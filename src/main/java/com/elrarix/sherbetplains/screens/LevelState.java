package com.elrarix.sherbetplains.screens;

/**
 * The phases of a level: before it is shown, the ready text, play, and the finished level.
 */
final class LevelState {
    static final int INTRO = 1;
    static final int RUNNING = 2;
    static final int PLAYING = 3;
    static final int COMPLETE = 4;
}
