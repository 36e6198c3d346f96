/*
 * Records MainGame.gameId as purchased through MainGame.payments. It then calls a() on the dialog
 * group and on the actor in helmetImage, which BuyButtonListener fills with the overlay.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.c.a;
import com.elrarix.sherbetplains.MainGame;

final class CloseDialogListener extends a {
	final ShowDialogAction showAction;
	
	CloseDialogListener(final ShowDialogAction showAction) {
		super();
		this.showAction = showAction;
	}
	
	@Override
	public void a() {
		MainGame.payments.markPurchased(MainGame.gameId);
		this.showAction.dialog.a();
		this.showAction.helmetImage.a();
	}
}
