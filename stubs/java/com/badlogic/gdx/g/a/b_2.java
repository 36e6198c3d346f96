// Stand-in for libGDX (scene2d Actor, obfuscated), written from the game's callers: f visible, h_2/i position,
// j_2/k size, c its actions; origin, scale, rotation, alpha, name, listeners and parent under plain names.
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public boolean f = true;
    public float h_2;
    public float i;
    public float j_2;
    public float k;
    public final Array<Action> c = new Array<>();
    public float originX;
    public float originY;
    public float scaleX = 1;
    public float scaleY = 1;
    public float rotation;
    public float alpha = 1;
    public String name;
    public e parent;
    public final List<EventListener> listeners = new ArrayList<>();

    public void setName(String name) {
        this.name = name;
    }

    /** Set position. */
    public void a(float x, float y) {
        h_2 = x;
        i = y;
    }

    /** Set x. */
    public void b(float x) {
        h_2 = x;
    }

    /** Set y. */
    public void c(float y) {
        i = y;
    }

    /** Set size. */
    public void c(float width, float height) {
        j_2 = width;
        k = height;
    }

    /** Set bounds. */
    public void a(float x, float y, float width, float height) {
        h_2 = x;
        i = y;
        j_2 = width;
        k = height;
    }

    /** Set origin. */
    public void d(float x, float y) {
        originX = x;
        originY = y;
    }

    /** Set scale. */
    public void f(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    /** Rotate by. */
    public void g(float degrees) {
        rotation += degrees;
    }

    /** Move by. */
    public void b(float x, float y) {
        a(h_2 + x, i + y);
    }

    /** Add listener. */
    public void a(EventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Remove listener. */
    public void b(EventListener listener) {
        listeners.remove(listener);
    }

    /** Add action. */
    public void a(a_2 action) {
        addAction(action);
    }

    public void addAction(Action action) {
        action.setActor(this);
        c.add(action);
    }

    /** Clear actions. */
    public void b() {
        c.clear();
    }

    /** Remove from the parent. */
    public void a() {
        if (parent != null) {
            parent.r_3.remove(this);
            parent = null;
        }
    }

    /** Act: runs the actions, dropping the finished ones. */
    public void a(float delta) {
        for (Action action : new ArrayList<>(c)) {
            if (c.a(action, true) && action.act(delta)) {
                c.remove(action);
            }
        }
    }

    /** Draw: draws nothing. */
    public void a(d batch, float parentAlpha) {
    }

    /** The topmost visible actor at the stage point, or null. */
    public b_2 hit(float x, float y) {
        return f && over(x, y) ? this : null;
    }

    /** Whether the stage point lies on this actor (scaled about its origin; rotation is not counted). */
    public boolean over(float x, float y) {
        float left = h_2 + originX * (1 - scaleX);
        float bottom = i + originY * (1 - scaleY);
        for (e p = parent; p != null; p = p.parent) {
            left += p.h_2;
            bottom += p.i;
        }
        return x >= left && x < left + j_2 * scaleX && y >= bottom && y < bottom + k * scaleY;
    }
}
