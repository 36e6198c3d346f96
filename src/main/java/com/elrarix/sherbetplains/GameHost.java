package com.elrarix.sherbetplains;

/**
 * Implemented by the Activity that hosts the game; handed to the game as {@link MainGame#host}.
 */
public interface GameHost {
}
