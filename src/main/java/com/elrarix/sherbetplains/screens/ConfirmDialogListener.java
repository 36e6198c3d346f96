/*
 * Is set on the actor in helmetImage, which is the overlay. It passes itself to that actor's b(),
 * then calls a() on the dialog group and the overlay, and records no purchase.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.c.a;

final class ConfirmDialogListener extends a {
	final ShowDialogAction showAction;
	
	ConfirmDialogListener(final ShowDialogAction showAction) {
		super();
		this.showAction = showAction;
	}
	
	@Override
	public void a() {
		this.showAction.helmetImage.b(this);
		this.showAction.dialog.a();
		this.showAction.helmetImage.a();
	}
}
