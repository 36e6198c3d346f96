// Stand-in for libGDX (Input, obfuscated), written from the game's callers. The backend feeds it touches (in
// Gdx.graphics pixels, y down) and Android key codes; the state changes at once, the input processor gets the
// events at the start of the next frame (processEvents), as libGDX does.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class l {
    private static final int POINTERS = 20;
    private final int[] x = new int[POINTERS];
    private final int[] y = new int[POINTERS];
    private final boolean[] touched = new boolean[POINTERS];
    private final Set<Integer> keys = new HashSet<>();
    private final List<Runnable> events = new ArrayList<>();
    private InputProcessor processor;

    public boolean isKeyPressed(int keycode) {
        return keys.contains(keycode);
    }

    public boolean isTouched() {
        for (boolean t : touched) {
            if (t) {
                return true;
            }
        }
        return false;
    }

    public boolean isTouched(int pointer) {
        return touched[pointer];
    }

    public int getX() {
        return x[0];
    }

    public int getY() {
        return y[0];
    }

    public int getX(int pointer) {
        return x[pointer];
    }

    public int getY(int pointer) {
        return y[pointer];
    }

    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    /** type 0 down, 1 up, 2 dragged. */
    public void touch(int type, int tx, int ty, int pointer) {
        if (pointer >= POINTERS) {
            return;
        }
        x[pointer] = tx;
        y[pointer] = ty;
        touched[pointer] = type != 1;
        events.add(() -> {
            if (processor == null) {
                return;
            }
            if (type == 0) {
                processor.touchDown(tx, ty, pointer, 0);
            } else if (type == 1) {
                processor.touchUp(tx, ty, pointer, 0);
            } else {
                processor.touchDragged(tx, ty, pointer);
            }
        });
    }

    public void key(boolean down, int keycode) {
        if (down) {
            keys.add(keycode);
        } else {
            keys.remove(keycode);
        }
        events.add(() -> {
            if (processor != null) {
                if (down) {
                    processor.keyDown(keycode);
                } else {
                    processor.keyUp(keycode);
                }
            }
        });
    }

    public void processEvents() {
        List<Runnable> now = new ArrayList<>(events);
        events.clear();
        for (Runnable event : now) {
            event.run();
        }
    }
}
