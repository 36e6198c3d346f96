/*
 * Attaches the purchase dialog's three listeners when it acts, so BuyButtonListener's actors have
 * no click handling until the dialog's action reaches this step. BuyButtonListener passes the
 * close button as background, the overlay as helmetImage and the helmet as overlayImage.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.e;

final class ShowDialogAction extends a_2 {
	final BuyButtonListener owner;
	final b_2 background;
	final e dialog;
	final j helmetImage;
	final j overlayImage;
	
	ShowDialogAction(final BuyButtonListener owner, final b_2 background, final e dialog, final j helmetImage,
			final j overlayImage) {
		super();
		this.owner = owner;
		this.background = background;
		this.dialog = dialog;
		this.helmetImage = helmetImage;
		this.overlayImage = overlayImage;
	}
	
	@Override
	public boolean act(final float delta) {
		// Every act call creates and attaches a new set of listeners, so running this action twice
		// would attach each listener twice.
		this.background.a(new CloseDialogListener(this));
		this.helmetImage.a(new ConfirmDialogListener(this));
		this.overlayImage.a(new OverlayClickListener(this));
		return true;
	}
}
