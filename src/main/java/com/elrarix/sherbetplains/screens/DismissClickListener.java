/*
 * Makes the same pair of a() calls on the dialog group and helmet as ContinueClickListener. The
 * difference is that it passes itself to the screen stage's b() instead of to the helmet's.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.c.a;

final class DismissClickListener  extends a {
    final DialogSequenceAction dialogSequence;

    DismissClickListener(final DialogSequenceAction dialogSequence) {
        super();
        this.dialogSequence = dialogSequence;
    }

    @Override
	public final void a() {
        this.dialogSequence.screen.stage.b(this);
        this.dialogSequence.dialogGroup.a();
        this.dialogSequence.dialogHelmet.a();
    }
}
