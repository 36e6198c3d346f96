/*
 * Is the confirmation callback MenuScreen gives its exit ConfirmDialog; confirming ends the
 * application through Gdx.app.exit().
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.elrarix.sherbetplains.screens.actions.ConfirmCallback;

final class ExitListener implements ConfirmCallback {
	final MenuScreen menu;
	
	ExitListener(final MenuScreen menu) {
		this.menu = menu;
	}
	
	@Override
	public void onConfirm() {
		Gdx.app.exit();
	}
}
