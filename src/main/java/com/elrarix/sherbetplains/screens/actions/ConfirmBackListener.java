/*
 * Key listener for ConfirmDialog: for the back or B key, and only when the check stored in
 * isVisible is false, it calls dialog.b with the stage and consumes the key. Other keys are left
 * unhandled.
 */
package com.elrarix.sherbetplains.screens.actions;

final class ConfirmBackListener extends com.badlogic.gdx.g.a.h {
    final ConfirmDialog dialog;
    final com.badlogic.gdx.g.a.j stage;

    ConfirmBackListener(final ConfirmDialog dialog, final com.badlogic.gdx.g.a.j stage) {
        this.dialog = dialog;
        this.stage = stage;
    }

    @Override
    public final boolean c(final int keycode) {
        boolean isVisible = this.stage.d.r_3.a(this.dialog.dialog, true);

        // 4 is the back key, 30 is B
        if (!isVisible && (keycode == 4 || keycode == 30)) {
            this.dialog.dialog.b(this.stage);
            return true;
        }

        return false;
    }
}
