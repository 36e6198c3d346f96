package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.g.a.b.v;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.c.b;
import com.elrarix.sherbetplains.MainGame;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Abstract base class for all screen implementations in the game. It owns the
 * stage, renders it and logs the screen's lifecycle.
 *
 */
public abstract class BaseScreen implements Screen {
	private v root;

	public final MainGame game;

	public final Stage stage;

	/**
	 * The instanceof check runs in this constructor, so the stage size depends only on the runtime
	 * class; subclass fields are not yet set here.
	 */
	public BaseScreen (final MainGame game) {
		this.game = game;
		// The level screen uses a smaller stage than all other screens
		stage = this instanceof LevelScreen2 ? new Stage(
			new b(400f, 240f))
			: new Stage(new b(800f,
				480f));
	}

	protected void drawDebugOverlay () {
		stage.draw();
	}

	/**
	 * Draws the text four times offset by one pixel diagonally as an outline,
	 * then once more on top in the text colour.
	 */
	protected void drawOutlinedText (final d batch, final String text,
		final float x, final float y) {
		// The font colour is changed here and left at the second colour after this method returns.
		game.font22.a(com.badlogic.gdx.graphics.b.b);
		game.font22.a(batch, text, x - 1, y - 1);
		game.font22.a(batch, text, x + 1, y - 1);
		game.font22.a(batch, text, x - 1, y + 1);
		game.font22.a(batch, text, x + 1, y + 1);
		game.font22.a(com.badlogic.gdx.graphics.b.c);
		game.font22.a(batch, text, x, y);
	}

	public void dispose () {
		Gdx.app.debug(MainGame.TAG, getClass().getSimpleName() + " dispose");
	}

	/**
	 * Rendering itself is fixed; subclasses override {@link #updateStage(float)}
	 * and {@link #drawDebugOverlay()} instead.
	 *
	 * @param delta
	 */
	@Override
	public final void render (final float delta) {
		Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Actors act before the stage is drawn, so each frame shows the state after this delta.
		updateStage(delta);
		drawDebugOverlay();

		System.getProperty("debug");
	}

	@Override
	public final void resize (final int width, final int height) {
		Gdx.app.debug(MainGame.TAG, getClass().getSimpleName() + " resize "
			+ width + "x" + height);
	}

	/**
	 * Created and added to the stage on the first call only; later calls return the same instance.
	 */
	protected final v getRoot () {
		if (root == null) {
			root = new v();
			root.U = true;
			stage.addActor(root);
		}

		return root;
	}

	/**
	 * The defaults declare nothing to load; subclasses override these to list their assets.
	 */
	public Map<String, Class<?>> getAssetTypes () {
		return Collections.emptyMap();
	}

	public List<String> getMusicPaths () {
		return Collections.emptyList();
	}

	public List<String> getSoundPaths () {
		return Collections.emptyList();
	}

	/**
	 * Hiding a screen also disposes of it.
	 */
	@Override
	public final void hide () {
		Gdx.app.debug(MainGame.TAG, getClass().getSimpleName() + " hide");
		// Subclass dispose overrides run here too; for example, SplashScreen unloads its image
		// when it is hidden.
		dispose();
	}

	@Override
	public void pause () {
		Gdx.app.debug(MainGame.TAG, getClass().getSimpleName() + " pause");
	}

	@Override
	public void resume () {
		Gdx.app.debug(MainGame.TAG, getClass().getSimpleName() + " resume");
		// SplashScreen overrides this so its resume does not restart music.
		game.audio.playMusic();
	}

	@Override
	public void show () {
		Gdx.app.debug(MainGame.TAG, getClass().getSimpleName() + " show");
		// Subclasses may clear this again right away, as ScreenBase.show does.
		Gdx.input.setInputProcessor(stage);
	}

	protected void updateStage (final float delta) {
		stage.act(delta);
	}

	public final String getScreenName () {
		return getClass().getSimpleName();
	}
}
