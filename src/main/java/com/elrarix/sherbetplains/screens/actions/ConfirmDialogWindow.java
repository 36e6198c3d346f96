/*
 * Dialog window whose result handler runs the callback for Boolean.TRUE and calls j() for
 * Boolean.FALSE.
 */
package com.elrarix.sherbetplains.screens.actions;

import com.badlogic.gdx.g.a.b.ar;

final class ConfirmDialogWindow extends com.badlogic.gdx.g.a.b.f {
    final ConfirmDialog owner;
    final ConfirmCallback callback;

    ConfirmDialogWindow(final ConfirmDialog owner, final String title, final ar windowStyle
    ,                   final ConfirmCallback callback) {

        super(title, windowStyle);

        this.owner = owner;
        this.callback = callback;
    }

    @Override
    protected final void a(final Object result) {
        // Identity comparison: only the Boolean.TRUE and Boolean.FALSE constants match, which
        // autoboxed true and false are; any other result does nothing.
        if (result == Boolean.TRUE) {
            this.callback.onConfirm();
        } else if (result == Boolean.FALSE) {
            j();
        }
    }
}
