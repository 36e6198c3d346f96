/*
 * Action that completes when its inner delay action finishes or once its CompletionAction has set
 * finished. The completion is registered on the stage on the first step and handed to stage.b when
 * done.
 */
package com.elrarix.sherbetplains.screens.actions;

import com.badlogic.gdx.g.a.a_2;

final class DelayThenCompleteAction extends a_2 {
    final float delay = 2f;
    final com.badlogic.gdx.g.a.j stage;
    a_2 delayAction;
    CompletionAction completion;
    boolean started = false;
    boolean finished = false;

    DelayThenCompleteAction(final com.badlogic.gdx.g.a.j stage) {
        this.stage = stage;
        this.delayAction = com.badlogic.gdx.g.a.a.a.a(this.delay);
    }

    @Override
    public final boolean a(float delta) {
        if (!this.started) {
            this.started = true;

            this.stage.a(this.completion = new CompletionAction(this));
        }

        // delayAction is stepped first, even on the update where finished is already set.
        if (this.delayAction.a(delta) || this.finished) {
            this.stage.b(this.completion);
            return true;
        }
        return false;
    }
}
