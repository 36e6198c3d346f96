// Stand-in for libGDX (scene2d Stage, obfuscated), written from the game's callers: b the viewport (world size),
// c the batch, d the root group. As input processor it maps Gdx.graphics pixels (y down) onto the world,
// sends a touch to the topmost visible actor there (the root when none), then its parents, and keys to the
// root's listeners.
package com.badlogic.gdx.g.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.utils.c.b;

import java.util.ArrayList;
import java.util.List;

public class j implements InputProcessor {
    private record Focus(int pointer, EventListener listener, b_2 actor) {
    }

    public final b b;
    public final d c = new d();
    public final e d = new e();
    private final List<Focus> focus = new ArrayList<>();

    public j(b viewport) {
        b = viewport;
        d.c(viewport.b, viewport.c);
    }

    /** Add actor. */
    public void a(b_2 actor) {
        d.b(actor);
    }

    /** Add action. */
    public void a(Action action) {
        d.addAction(action);
    }

    /** Add listener. */
    public void a(EventListener listener) {
        d.a(listener);
    }

    /** Remove listener. */
    public void b(EventListener listener) {
        d.b(listener);
    }

    @Override
    public boolean keyDown(int keycode) {
        return key(EventListener.KEY_DOWN, keycode);
    }

    @Override
    public boolean keyUp(int keycode) {
        return key(EventListener.KEY_UP, keycode);
    }

    private boolean key(int type, int keycode) {
        boolean handled = false;
        for (EventListener listener : new ArrayList<>(d.listeners)) {
            handled |= listener.handle(type, d, 0, 0, keycode);
        }
        return handled;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        float wx = worldX(x);
        float wy = worldY(y);
        b_2 target = d.hit(wx, wy);
        boolean handled = false;
        focus.removeIf(f -> f.pointer == pointer);
        for (b_2 actor = target == null ? d : target; actor != null; actor = actor.parent) {
            for (EventListener listener : new ArrayList<>(actor.listeners)) {
                if (listener.handle(EventListener.TOUCH_DOWN, actor, wx, wy, pointer)) {
                    focus.add(new Focus(pointer, listener, actor));
                    handled = true;
                }
            }
        }
        return handled;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        boolean handled = false;
        for (Focus f : new ArrayList<>(focus)) {
            if (f.pointer == pointer) {
                focus.remove(f);
                f.listener.handle(EventListener.TOUCH_UP, f.actor, worldX(x), worldY(y), pointer);
                handled = true;
            }
        }
        return handled;
    }

    private float worldX(int x) {
        return x * b.b / Gdx.graphics.getWidth();
    }

    private float worldY(int y) {
        float height = Gdx.graphics.getHeight();
        return (height - y) * b.c / height;
    }
}
