// Stand-in for libGDX (Game), written from the game's callers: holds the current screen and forwards to it.
package com.badlogic.gdx;

public abstract class Game implements ApplicationListener {
    private w screen;

    public void a(w next) {
        if (screen != null) {
            screen.hide();
        }
        screen = next;
        if (next != null) {
            next.show();
            next.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    public void setScreen(Screen next) {
        a(next);
    }

    public w getScreen() {
        return screen;
    }

    public void render() {
        if (screen != null) {
            screen.render(Gdx.graphics.getDeltaTime());
        }
    }

    public void resize(int width, int height) {
        if (screen != null) {
            screen.resize(width, height);
        }
    }

    public void pause() {
        if (screen != null) {
            screen.pause();
        }
    }

    public void resume() {
        if (screen != null) {
            screen.resume();
        }
    }

    public void dispose() {
        if (screen != null) {
            screen.hide();
        }
    }
}
