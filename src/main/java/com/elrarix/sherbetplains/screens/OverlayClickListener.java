/*
 * Is set on the actor in ShowDialogAction's overlayImage field, which is the helmet. It passes
 * itself to the menu stage's b() and calls a() on the dialog group and the overlay.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.c.a;

final class OverlayClickListener extends a {
	final ShowDialogAction showAction;

	OverlayClickListener(final ShowDialogAction showAction) {
		super();
		this.showAction = showAction;
	}

	@Override
	public void a() {
		this.showAction.owner.menu.stage.b(this);
		this.showAction.dialog.a();
		this.showAction.helmetImage.a();
	}
}
