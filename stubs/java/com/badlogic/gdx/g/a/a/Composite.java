// Stand-in for libGDX (SequenceAction, ParallelAction, RepeatAction), written from the game's callers: a sequence
// runs its actions one after another, a parallel one all at once, a repeat its one action count times (-1 forever).
package com.badlogic.gdx.g.a.a;

import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.scenes.scene2d.Action;

public class Composite extends a_2 {
    static final int SEQUENCE = 0, PARALLEL = 1, REPEAT = 2;
    private final int kind;
    private final Action[] actions;
    private final boolean[] done;
    private final int count;
    private int index;

    Composite(int kind, int count, Action... actions) {
        this.kind = kind;
        this.count = count;
        this.actions = actions;
        done = new boolean[actions.length];
    }

    @Override
    public boolean a(float delta) {
        if (kind == SEQUENCE) {
            if (index < actions.length && actions[index].act(delta)) {
                index++;
            }
            return index >= actions.length;
        }
        if (kind == PARALLEL) {
            boolean all = true;
            for (int n = 0; n < actions.length; n++) {
                done[n] = done[n] || actions[n].act(delta);
                all &= done[n];
            }
            return all;
        }
        if (actions[0].act(delta)) {
            index++;
            if (count >= 0 && index >= count) {
                return true;
            }
            actions[0].restart();
        }
        return false;
    }

    @Override
    public void restart() {
        index = 0;
        java.util.Arrays.fill(done, false);
        for (Action action : actions) {
            action.restart();
        }
    }

    @Override
    public void setActor(b_2 actor) {
        super.setActor(actor);
        for (Action action : actions) {
            action.setActor(actor);
        }
    }
}
