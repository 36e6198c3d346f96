// Stand-in for libGDX (Stage), written from the game's callers: the real names over g.a.j.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.j;
import com.badlogic.gdx.utils.c.b;

public class Stage extends j {
    public Stage(b viewport) {
        super(viewport);
    }

    public void act(float delta) {
        d.a(delta);
    }

    public void draw() {
    }

    public void addActor(b_2 actor) {
        a(actor);
    }

    public void addAction(Action action) {
        a(action);
    }

    public void addListener(EventListener listener) {
        a(listener);
    }
}
