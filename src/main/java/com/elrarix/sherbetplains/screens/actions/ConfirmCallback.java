/*
 * Invoked by ConfirmDialogWindow when the dialog's result is Boolean.TRUE.
 */
package com.elrarix.sherbetplains.screens.actions;

public interface ConfirmCallback {
    void onConfirm();
}
