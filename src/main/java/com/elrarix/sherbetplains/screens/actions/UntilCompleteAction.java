package com.elrarix.sherbetplains.screens.actions;

import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b_2;

/**
 * Executes a child action, holding off completion of the input action until
 * the child action is complete.
 */
final class UntilCompleteAction extends a_2 {
    final a_2 target;
    final b_2 host;
    a_2 started = null;

    UntilCompleteAction(final a_2 action, final b_2 host) {
        this.target = action;
        this.host = host;
    }

    @Override
    public final boolean a(float delta) {
        // started is never reset, so target is added to host only once. After that this returns
        // true as soon as host.c.a(target, true) is false.
        if (started == null) {
            started = target;

            host.a(target);
        }

        return !host.c.a(target, true);
    }
}
