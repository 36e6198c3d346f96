/*
 * Abstraction for playing a one-shot sound identified by its asset path.
 */
package com.elrarix.sherbetplains.audio;

public interface SoundPlayer {
	void playSound(String path);
}
