package com.elrarix.sherbetplains;

/**
 * Told about the things collected in a level.
 */
public interface ProgressListener {
    /**
     * The player collected the star (cookie) with the given index, 0 to 2.
     */
    void onStarCollected(int starIndex);

    /**
     * The player collected a sweet.
     */
    void onSweetCollected();
}
