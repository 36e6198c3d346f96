package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a.a;
import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.sherbetplains.MainGame;

public final class SplashScreen extends ScreenBase {
	private final j splashImage;

	/**
	 * Create a new {@code SplashScreen} based on the given {@code MainGame}.
	 *
	 * @param game the game that owns this screen
	 */
	public SplashScreen (final MainGame game) {
		super(game);

		// Created once in the constructor; buildUi only adds it to the stage.
		splashImage = game.getAssets().createImage(
			"sherbet-plains/splash.png",
			Scaling.stretch);
	}

	@Override
	public final void buildUi () {
		splashImage.t = true;
		stage.addActor(splashImage);
	}

	@Override
	public final Action createEnterAction () {
		// The three steps (1.75, 0.75 and the exit action) run on the splash image, not on the
		// stage.
		return a.a(
			a.a(
				a.a(1.75f), //
				a.a(0f, 0.75f, null),
				createExitAction()),
			splashImage);
	}

	/**
	 * Moves on to the loading screen once the splash sequence has run.
	 */
	@Override
	public final Action createExitAction () {
		return new SplashDelayAction(this);
	}

	@Override
	public final void dispose () {
		super.dispose();
		// The splash image is unloaded on hide, because hide calls dispose.
		game.getAssets().unload(
			"sherbet-plains/splash.png");
	}

	@Override
	public final void resume () {
		// Unlike the base resume, this only logs and does not restart the music.
		Gdx.app.debug(MainGame.TAG,
			getScreenName() + " resume - splash screen override");
	}
}
