package com.elrarix.sherbetplains;

/**
 * Told when the player reaches the end of a level.
 */
public interface FinishListener {
    void onFinished();
}
