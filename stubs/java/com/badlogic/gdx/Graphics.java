// Stand-in for libGDX (Graphics), written from the game's callers.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public interface Graphics {
    float getDeltaTime();

    GL20 getGL20();

    int getWidth();

    int getHeight();
}
