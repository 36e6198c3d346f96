/*
 * Builds a purchase dialog on the menu stage. An overlay image is added straight to the stage, and
 * a group holding the helmet image and a close button is placed at (400, 240) and then offset by
 * -800 on x. No click listeners are attached here: the group's action ends with ShowDialogAction,
 * which wires them only when it runs.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.c.a;
import com.badlogic.gdx.g.a.e;
import com.badlogic.gdx.utils.bi;

final class BuyButtonListener extends a {
	final MenuScreen menu;

	BuyButtonListener(final MenuScreen menu) {
		super();
		this.menu = menu;
	}

	@Override
	public void a() {
		final e dialogGroup = new e();
		final j helmet = this.menu.game.getAssets().createImage("sherbet-plains/ux/dialogmaxhelmet.png", bi.none);
		final j overlay = this.menu.game.getAssets().createImage("sherbet-plains/ux/overlay75.png", bi.stretch);
		final b_2 closeButton = new b_2();
		// The overlay goes onto the stage before dialogGroup, which is added last.
		this.menu.stage.a(overlay);
		dialogGroup.b(helmet);
		dialogGroup.b(closeButton);
		dialogGroup.s = false;
		dialogGroup.c(helmet.j_2, helmet.k);
		overlay.c(this.menu.stage.b.b, this.menu.stage.b.c);
		closeButton.c(275.0f, 60.0f);
		closeButton.a(150.0f, 35.0f);
		dialogGroup.a(400.0f, 240.0f, 1);
		dialogGroup.b(-800.0f, 0.0f);
		// ShowDialogAction gets the overlay in its helmetImage slot and the helmet in its
		// overlayImage slot, so its field helmetImage holds the overlay and overlayImage holds the
		// helmet.
		dialogGroup.a(com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.math.e.I),
				new ShowDialogAction(this, closeButton, dialogGroup, overlay, helmet)));
		this.menu.stage.a(dialogGroup);
	}
}
