/*
 * Describes each Hoggo animation as column indices in row 0 of its sprite sheet, a duration in
 * seconds per frame and a play mode; for example, FLYING_UP shows columns 5 and 6 at 0.15 s each.
 */
package com.elrarix.sherbetplains.actors;

enum HoggoAnimation {

    FLYING_FLAT(new int[] { 0, 1 }, 0.25f, com.badlogic.gdx.graphics.g2d.c.c),
    FLYING_UP(new int[] { 5, 6 }, 0.15f, com.badlogic.gdx.graphics.g2d.c.c),
    FLYING_DOWN(new int[] { 3, 4 }, 0.25f, com.badlogic.gdx.graphics.g2d.c.c),
    ;
    float frameDuration;
    int playMode;
    int[] frameIndices;

    HoggoAnimation(final int[] frameIndices, final float frameDur, final int playMode) {
        frameDuration = frameDur;
        this.playMode = playMode;
        this.frameIndices = frameIndices;
    }
}
