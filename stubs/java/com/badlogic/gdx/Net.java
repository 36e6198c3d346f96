// Stand-in for libGDX (Net), written from the game's callers.
package com.badlogic.gdx;

public interface Net {
    void openURI(String uri);
}
