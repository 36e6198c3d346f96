/*
 * Passes itself to the dialog helmet's b(), then calls a() on the dialog group and the dialog
 * helmet. It reaches all three through the DialogSequenceAction given at construction.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.c.a;

final class ContinueClickListener  extends a {
    final DialogSequenceAction dialogSequence;

    ContinueClickListener(final DialogSequenceAction dialogSequence) {
        super();
        this.dialogSequence = dialogSequence;
    }

    @Override
	public final void a() {
        this.dialogSequence.dialogHelmet.b(this);
        this.dialogSequence.dialogGroup.a();
        this.dialogSequence.dialogHelmet.a();
    }
}
