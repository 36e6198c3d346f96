/*
 * Lists each player animation as frame indices into row 0 of tmp in Player's constructor, a frame
 * duration and a play mode; Player builds one animation per constant.
 */
package com.elrarix.sherbetplains.entities;

import com.badlogic.gdx.graphics.g2d.c;

enum PlayerAnimation {
    STANDING (new int[]{0}, 0.25f, c.a),
    WALK(new int[]{1,0}, 0.25f, c.c),
    RUN(new int[]{2,3,4,3}, 0.15f, c.c),
    JUMP(new int[]{5}, 0.25f, c.a),
    FALL(new int[]{6}, 0.25f, c.a),
    RUNJUMP(new int[]{7}, 0.25f, c.a),
    DUCK(new int[]{8}, 0.25f, c.a),
    DEAD(new int[]{9}, 0.25f, c.a);

    float frameDuration;
    int playMode;
    int[] frameIndices;

    PlayerAnimation
        (final int[] frameIndices, final float frameDuration, final int playMode) {

        this.frameDuration = frameDuration;
        this.playMode = playMode;
        this.frameIndices = frameIndices;
    }
}
