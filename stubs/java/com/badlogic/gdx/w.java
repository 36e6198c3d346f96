// Stand-in for libGDX (Screen, obfuscated), written from the game's callers.
package com.badlogic.gdx;

public interface w {
    void show();

    void render(float delta);

    void resize(int width, int height);

    void pause();

    void resume();

    void hide();

    void dispose();
}
