// Stand-in for libGDX (Screen), written from the game's callers.
package com.badlogic.gdx;

public interface Screen extends w {
}
