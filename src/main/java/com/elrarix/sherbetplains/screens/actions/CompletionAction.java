/*
 * Sets its owner's finished flag, letting DelayThenCompleteAction complete before its delay ends,
 * then passes itself to the owner's stage.b.
 */
package com.elrarix.sherbetplains.screens.actions;

final class CompletionAction extends RunnableCallback {
    final DelayThenCompleteAction owner;

    CompletionAction(DelayThenCompleteAction owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.finished = true;
        this.owner.stage.b(this);
    }
}
