/*
 * Builds a confirmation window with a yes button (result true), a no button (result false) and a
 * message label. It also adds a ConfirmBackListener to the stage so the back or B key reaches the
 * dialog. The public constructor fixes the message to "Are You Sure?", and the callback runs only
 * on yes, through ConfirmDialogWindow.
 */
package com.elrarix.sherbetplains.screens.actions;

import com.badlogic.gdx.g.a.b.ar;
import com.badlogic.gdx.utils.bi;
import com.elrarix.sherbetplains.MainGame;

public final class ConfirmDialog {
    final com.badlogic.gdx.g.a.b.f dialog;

    public ConfirmDialog(final MainGame game, final com.badlogic.gdx.g.a.j stage, final ConfirmCallback callback) {
        this(game, stage, "Are You Sure?", callback);
    }

    private ConfirmDialog(final MainGame game, final com.badlogic.gdx.g.a.j stage, final String message
    ,                     final ConfirmCallback callback) {

        com.badlogic.gdx.g.a.b.n labelStyle = new com.badlogic.gdx.g.a.b.n(game.font22, com.badlogic.gdx.graphics.b.c);
        ar windowStyle = new ar(game.titleFont, com.badlogic.gdx.graphics.b.c
        ,              game.getAssets().createImage("sherbet-plains/ux/achievements/textBg.png", bi.stretch).s);

        // createImage is called again rather than reusing the first image, so the two style fields
        // get separate objects.
        windowStyle.d = game.getAssets().createImage("sherbet-plains/ux/achievements/textBg.png", bi.stretch).s;

        this.dialog = new ConfirmDialogWindow(this, "", windowStyle, callback);

        this.dialog.a(game.getAssets().createButton("sherbet-plains/ux/btnYesOff.png"
        ,                                        "sherbet-plains/ux/btnYesOn.png"
        ,                                        "are_you_sure_yes"), true);

        this.dialog.a(game.getAssets().createButton("sherbet-plains/ux/btnNoOff.png"
        ,                                        "sherbet-plains/ux/btnNoOn.png"
        ,                                        "are_you_sure_no"), false);

        this.dialog.a(new com.badlogic.gdx.g.a.b.m(message, labelStyle));

        stage.a(new ConfirmBackListener(this, stage));
    }
}
