/*
 * Records MainGame.gameId as purchased through MainGame.payments, then calls a() on the dialog
 * group and the dialog helmet. Unlike ContinueClickListener and DismissClickListener, it passes
 * nothing to b().
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.c.a;
import com.elrarix.sherbetplains.MainGame;

final class PlayClickListener  extends a {
    final DialogSequenceAction dialogSequence;

    PlayClickListener(final DialogSequenceAction dialogSequence) {
        super();
        this.dialogSequence = dialogSequence;
    }

    @Override
	public final void a() {
        MainGame.payments.markPurchased(MainGame.gameId);
        this.dialogSequence.dialogGroup.a();
        this.dialogSequence.dialogHelmet.a();
    }
}
