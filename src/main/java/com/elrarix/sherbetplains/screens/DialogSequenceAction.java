/*
 * Each call to a attaches new PlayClickListener, ContinueClickListener and DismissClickListener
 * instances, each given this action, to the dialogButton, dialogOverlay and dialogHelmet fields,
 * then returns true.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.g.a.e;

final class DialogSequenceAction extends a_2 {
	final LevelSelectScreen screen;
	final b_2 dialogButton;
	final e dialogGroup;
	final j dialogOverlay;
	final j dialogHelmet;

	DialogSequenceAction(LevelSelectScreen screen, b_2 dialogButton, e dialogGroup, j dialogOverlay, j dialogHelmet) {
		super();
		this.screen = screen;
		this.dialogButton = dialogButton;
		this.dialogGroup = dialogGroup;
		this.dialogOverlay = dialogOverlay;
		this.dialogHelmet = dialogHelmet;
	}

	@Override
	public final boolean a(float delta) {
		this.dialogButton.a(new PlayClickListener(this));
		this.dialogOverlay.a(new ContinueClickListener(this));
		this.dialogHelmet.a(new DismissClickListener(this));

		return true;
	}
}
