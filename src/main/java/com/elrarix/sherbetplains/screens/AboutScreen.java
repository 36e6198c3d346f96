/*
 * Builds the credits screen: a title image, a back button to a new SettingsScreen, two portraits,
 * two credit labels, and one e-mail button per credit whose MailtoListener gets that credit's
 * address. buildUi places everything from fixed coordinates and from text sizes measured with one
 * shared creditLayout, then adds it all to the stage, so createEnterAction and createExitAction
 * need buildUi to have set every field first. The enter action runs UiActions pulse and wrap
 * actions on every element and lists UiActions.setInputProcessor(stage) last; the exit action runs
 * the matching fades. The e-mail buttons join both only when the application type is not a_2.f,
 * and otherwise a NoOpAction takes their place.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a.a;
import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.g.a.b.m;
import com.badlogic.gdx.g.a.b.n;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.utils.bi;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.screens.actions.BackKeyListener;
import com.elrarix.sherbetplains.screens.actions.NoOpAction;
import com.elrarix.sherbetplains.screens.actions.ShadowedLabel;
import com.elrarix.sherbetplains.screens.actions.UiActions;

public final class AboutScreen extends ScreenBase {
	private com.badlogic.gdx.g.a.b.a backButton;
	private j titleImage;
	private j programmerPortrait;
	private com.badlogic.gdx.g.a.b.a emailProgrammerButton;
	private m programmerCredit;
	private j artistPortrait;
	private com.badlogic.gdx.g.a.b.a emailArtistButton;
	private m artistCredit;
	/**
	 * Shared by both labels; each measurement overwrites the b_3 and c_3 values read right after
	 * it.
	 */
	private final i creditLayout = new i();

	public AboutScreen(MainGame game) {
		super(game);
	}

	/**
	 * Every call uses the same off/on images and the same name, so the two buttons differ only by
	 * the address handed to their MailtoListener.
	 */
	private com.badlogic.gdx.g.a.b.a createEmailButton(String address) {
		com.badlogic.gdx.g.a.b.a button = this.game.getAssets().createButton("sherbet-plains/ux/about/btnEmailOff.png", "sherbet-plains/ux/about/btnEmailOn.png", "emailSam");
		button.a(new MailtoListener(this, address));

		return button;
	}

	@Override
	public final void buildUi() {
        backButton = createBackButton(new SettingsScreen(game));

		emailProgrammerButton = createEmailButton("sam@studio.example");
		emailProgrammerButton.f(0.0F);

		emailArtistButton = createEmailButton("alex@studio.example");
		emailArtistButton.f(0.0F);

		programmerPortrait = game.getAssets().createImage("sherbet-plains/ux/about/samPixel.png", bi.none);
		programmerPortrait.a(63.0F, 20.0F);
		programmerPortrait.f(0.0F);
		programmerPortrait.d(programmerPortrait.j_2 / 2.0F, programmerPortrait.k / 2.0F);

		artistPortrait = game.getAssets().createImage("sherbet-plains/ux/about/alexpixel.png", bi.none);
		artistPortrait.a(737.0F - artistPortrait.j_2, programmerPortrait.i + programmerPortrait.k + 30.0F);
		artistPortrait.f(0.0F);
		artistPortrait.d(artistPortrait.j_2 / 2.0F, artistPortrait.k / 2.0F);

		n style = new n(game.font36, b.c);
		artistCredit = new ShadowedLabel("Art/Character Designer\nAlex Porter", style);
		artistCredit.a(63.0F, artistPortrait.i + 20.0F);

		// Measured with the artist text here and re-measured with the programmer text below, so
		// the artist button must be placed before that second measurement.
		creditLayout.a(game.font36, artistCredit.r);

		// Centre the e-mail button in the gap between the credit text and the portrait
		float artistEmailX = artistCredit.h_2 + creditLayout.b_3 + (artistPortrait.h_2 - artistCredit.h_2 - creditLayout.b_3) / 2.0F - emailArtistButton.j_2 / 2.0F;
		emailArtistButton.a(artistEmailX, artistPortrait.i + creditLayout.c_3 / 2.0F);
		artistCredit.c(16);

		programmerCredit = new ShadowedLabel("Game/Software Designer\nSam Rivers", style);
		creditLayout.a(game.font36, programmerCredit.r);
		// Offsets from 737 by the programmer text's measured b_3; for example, 350 gives 387.
		programmerCredit.a(737.0F - creditLayout.b_3, 40.0F);

		// Example: portrait h_2 63 and j_2 200 with label h_2 387 give 63 + (387 − 63 + 200) / 2 =
		// 325, less half the button's j_2.
		float programmerEmailX = programmerPortrait.h_2 + (programmerCredit.h_2 - programmerPortrait.h_2 + programmerPortrait.j_2) / 2.0F - emailProgrammerButton.j_2 / 2.0F;
		emailProgrammerButton.a(programmerEmailX, creditLayout.c_3 / 2.0F + 20.0F);

		titleImage = game.getAssets().createImage("sherbet-plains/ux/about/titleAbout.png", bi.none);
		titleImage.a(240.0F, 380.0F);

		stage.a(backgroundBlur);
		stage.a(titleImage);
		stage.a(backButton);
		stage.a(programmerPortrait);
		stage.a(artistPortrait);
		stage.a(emailProgrammerButton);
		stage.a(emailArtistButton);
		stage.a(programmerCredit);
		stage.a(artistCredit);

		// The back key builds its own SettingsScreen through transitionTo, separate from the one
		// the back button got.
		stage.a(new BackKeyListener(stage, transitionTo(new SettingsScreen(game))));
	}

	@Override
	public final a_2 createEnterAction() {
		return a.a(
			a.b(
				a.a(
					a.b(0.0f, 0.0f, 0.0f, null),
					backButton
				),
				a.a(
					a.a(0.0f, 0.0f, null),
					titleImage
				),
				a.a(
					a.a(0.0f, 0.0f, null),
					artistCredit
				),
				a.a(
					a.a(0.0f, 0.0f, null),
					programmerCredit
				)
			),
			a.b(
				UiActions.wrapUntilComplete(titleImage, a.a(1.0f, 0.5f, null)),
				UiActions.pulseActor(backButton),
				UiActions.pulseImage(programmerPortrait),
				UiActions.pulseImage(artistPortrait),
				UiActions.wrapUntilComplete(programmerCredit, a.a(1.0f, 0.5f, null)),
				UiActions.wrapUntilComplete(artistCredit, a.a(1.0f, 0.5f, null)),
				Gdx.app.getType$2826c76() != com.badlogic.gdx.a_2.f ?
					a.b(
						UiActions.pulseActor(emailProgrammerButton),
						UiActions.pulseActor(emailArtistButton)
					) : new NoOpAction()
			),
			UiActions.setInputProcessor(stage)
		);
	}

	@Override
	public final a_2 createExitAction() {
		return a.a(
			a.b(
				UiActions.fadeOutActor(backButton),
				UiActions.wrapUntilComplete(titleImage, a.a(0.0f, 0.5f, null)),
				UiActions.fadeOutImage(programmerPortrait),
				UiActions.fadeOutImage(artistPortrait),
				UiActions.wrapUntilComplete(programmerCredit, a.a(0.0f, 0.5f, null)),
				UiActions.wrapUntilComplete(artistCredit, a.a(0.0f, 0.5f, null)),
				Gdx.app.getType$2826c76() != com.badlogic.gdx.a_2.f ?
					a.b(
						UiActions.fadeOutActor(emailProgrammerButton),
						UiActions.fadeOutActor(emailArtistButton)
					) : new NoOpAction()
			)
		);
	}
}
