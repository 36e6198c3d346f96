/*
 * Settings menu. buildUi creates a back button, an about button, and music and sound toggles with
 * image labels, lays them out, and attaches a listener to each. musicButton, sfxButton and
 * settings are package-private because the toggle listeners read them directly. createEnterAction
 * and createExitAction use the actors that buildUi assigns, so they must run after buildUi;
 * ScreenBase.show calls buildUi before createEnterAction. Both the back button and the back key
 * lead to a fresh MenuScreen.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a.a;
import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.SettingsManager;
import com.elrarix.sherbetplains.screens.actions.BackKeyListener;
import com.elrarix.sherbetplains.screens.actions.UiActions;

public final class SettingsScreen extends ScreenBase {
	private com.badlogic.gdx.g.a.b.a backButton;
	private j titleLabel;
	private com.badlogic.gdx.g.a.b.a aboutButton;
	com.badlogic.gdx.g.a.b.a musicButton;
	private j musicLabel;
	com.badlogic.gdx.g.a.b.a sfxButton;
	private j soundLabel;

	/**
	 * The shared SettingsManager from getInstance. Its musicOn and sfxOn values are passed to the
	 * toggles and are rewritten by the toggle listeners.
	 */
	final SettingsManager settings;

	/**
	 * Create a new {@code SettingsScreen} based on the given {@code MainGame}.
	 *
	 * @param game the game that owns this screen
	 */
	public SettingsScreen (final MainGame game) {
		super(game);
		settings = SettingsManager.getInstance();
	}

	@Override
	public final void buildUi () {
		// This MenuScreen belongs to the back button only. The back-key listener below builds its
		// own.
		backButton = createBackButton(new MenuScreen(game));

		aboutButton = game.getAssets().createButton(
			"sherbet-plains/ux/settings/btnAboutOff.png",
			"sherbet-plains/ux/settings/btnAboutOn.png", "about");
		// The AboutScreen is created now, while the UI is built, not when the button is pressed.
		aboutButton.a(new NavigateListener(this, new AboutScreen(game)));

		musicButton = game.getAssets().createToggleButton(
			"sherbet-plains/ux/settings/btnOffOff.png",
			"sherbet-plains/ux/settings/btnOffOn.png",
			"sherbet-plains/ux/settings/btnOnOn.png", "music");
		// The stored musicOn value goes to b before MusicToggleListener is attached with a.
		musicButton.b(settings.musicOn);
		musicButton.a(new MusicToggleListener(this));

		musicLabel = game.getAssets().createImage("sherbet-plains/ux/settings/txtMusic.png", Scaling.none);

		sfxButton = game.getAssets().createToggleButton(
			"sherbet-plains/ux/settings/btnOffOff.png",
			"sherbet-plains/ux/settings/btnOffOn.png",
			"sherbet-plains/ux/settings/btnOnOn.png", "sfx");
		sfxButton.b(settings.sfxOn);
		sfxButton.a(new SfxToggleListener(this));

		soundLabel = game.getAssets().createImage("sherbet-plains/ux/settings/txtSound.png", Scaling.none);

		// The blurred background and the back button go straight onto the stage, outside the root
		// that holds the other widgets.
		stage.addActor(backgroundBlur);
		stage.addActor(backButton);

		titleLabel = game.getAssets().createImage(
			"sherbet-plains/ux/settings/titleSettings.png", Scaling.none);

		// Title, then the music toggle, the sound toggle and the about button
		getRoot().s().c(titleLabel).b(35f).d(15f).e().b(50f).f();

		// getRoot creates the root and adds it to the stage only on first use, so every call here
		// returns the same container.
		getRoot().c(musicLabel);
		getRoot().c(musicButton);
		getRoot().r().b(10f);

		getRoot().c(soundLabel);
		getRoot().c(sfxButton);
		getRoot().r().b(10f);

		getRoot().c(aboutButton);
		getRoot().r().b(10f);

		// transitionTo calls createExitAction immediately. The exit action is therefore built
		// here, during buildUi, from the actors assigned above.
		stage.addListener(new BackKeyListener(stage, transitionTo(new MenuScreen(game))));
	}

	@Override
	public final Action createEnterAction () {
		// ScreenBase.show set the input processor to null, so the stage gets input back only
		// through the setInputProcessor step listed last. The first group starts the labels at
		// a.a(0f, 0f, null) and the buttons at a.b(0f, 0f, 0f, null). The second group gives the
		// labels a.a(1f, 0.5f, null) and pulses each button.
		return a.a(a.b( //
			a.a(a.a(0f, 0f, null), titleLabel), //
			a.a(a.a(0f, 0f, null), musicLabel), //
			a.a(a.a(0f, 0f, null), soundLabel), //
			a.a(a.b(0f, 0f, 0f, null), backButton), //
			a.a(a.b(0f, 0f, 0f, null), musicButton), //
			a.a(a.b(0f, 0f, 0f, null), sfxButton), //
			a.a(a.b(0f, 0f, 0f, null), aboutButton)), //
			a.b( //
				UiActions.wrapUntilComplete(titleLabel, a.a(1f, 0.5f, null)), //
				UiActions.wrapUntilComplete(musicLabel, a.a(1f, 0.5f, null)), //
				UiActions.wrapUntilComplete(soundLabel, a.a(1f, 0.5f, null)), //
				UiActions.pulseActor(backButton), //
				UiActions.pulseActor(musicButton), //
				UiActions.pulseActor(sfxButton), //
				UiActions.pulseActor(aboutButton)), //
			UiActions.setInputProcessor(stage));
	}

	@Override
	public final Action createExitAction () {
		// Reverses the enter step: each label gets a.a(0f, 0.5f, null) instead of 1f, and each
		// button gets fadeOutActor. A new exit action is built once in buildUi and again each time
		// a NavigateListener calls transitionTo.
		return a.b( //
			UiActions.wrapUntilComplete(titleLabel, a.a(0f, 0.5f, null)), //
			UiActions.wrapUntilComplete(musicLabel, a.a(0f, 0.5f, null)), //
			UiActions.wrapUntilComplete(soundLabel, a.a(0f, 0.5f, null)), //
			UiActions.fadeOutActor(backButton), //
			UiActions.fadeOutActor(musicButton), //
			UiActions.fadeOutActor(sfxButton), //
			UiActions.fadeOutActor(aboutButton));
	}
}
