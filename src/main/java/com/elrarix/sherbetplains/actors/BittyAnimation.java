/*
 * Animation data for Bitty: column indices into the first row of its sprite sheet, seconds per
 * frame, and a play mode copied into each Animation.
 */
package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.graphics.g2d.c;

enum BittyAnimation {
	SLEEPING(new int[]{3},
			0.25f, c.c),
	PEEKING(new int[]{2},
			0.25f, c.c),
	FLYING(new int[]{0,1},
			0.05f, c.c);

	float frameDuration;
	int playMode;
	int[] frames;

	BittyAnimation(int[] frames, final float frameDuration, final int playMode) {
		this.frameDuration = frameDuration;
		this.playMode = playMode;
		this.frames = frames;
	}
}
