// Stand-in for libGDX (InputProcessor), written from the game's callers; every event is ignored unless overridden.
package com.badlogic.gdx;

public interface InputProcessor {
    default boolean keyDown(int keycode) {
        return false;
    }

    default boolean keyUp(int keycode) {
        return false;
    }

    default boolean touchDown(int x, int y, int pointer, int button) {
        return false;
    }

    default boolean touchUp(int x, int y, int pointer, int button) {
        return false;
    }

    default boolean touchDragged(int x, int y, int pointer) {
        return false;
    }
}
