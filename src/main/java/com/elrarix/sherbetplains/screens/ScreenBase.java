package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a.a;
import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Scaling;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.screens.actions.ClearInputProcessorAction;
import com.elrarix.sherbetplains.screens.actions.UiActions;

import java.util.Map;

/**
 * Base class for the menu-style screens: loads the backgrounds, offers a back
 * button and wires up the enter and exit actions.
 *
 */
public abstract class ScreenBase extends BaseScreen {
	public j backgroundPlain;
	public j backgroundBlur;

	public ScreenBase (final MainGame game) {
		super(game);
	}

	protected final com.badlogic.gdx.g.a.b.a createBackButton (final BaseScreen targetScreen) {
		final com.badlogic.gdx.g.a.b.a backButton = game.getAssets().createButton(
			"sherbet-plains/ux/btnBackOff.png",
			"sherbet-plains/ux/btnBackOn.png", "back");

		backButton.a(63f, 375f);
		backButton.a(new NavigateListener(this, targetScreen));

		return backButton;
	}

	public abstract void buildUi ();

	/**
	 * Action added to the stage when the screen is shown.
	 *
	 * @return the enter action
	 */
	public Action createEnterAction () {
		return new EnterAction(this);
	}

	/**
	 * Action run before switching to another screen.
	 *
	 * @return the exit action
	 */
	public Action createExitAction () {
		return new ExitAction(this);
	}

	@Override
	public Map getAssetTypes () {
		return new AssetTypeMap(this);
	}

	@Override
	public final void show () {
		super.show();

		// super.show set the stage as input processor. Clearing it here blocks input until the
		// enter action hands it back, as SettingsScreen's does.
		Gdx.input.setInputProcessor(null);

		backgroundPlain = game.getAssets().createImage(
			"sherbet-plains/ux/bgplain.png",
			Scaling.stretch);
		backgroundPlain.t = true;
		backgroundBlur = game.getAssets().createImage(
			"sherbet-plains/ux/bgBlur.png",
			Scaling.stretch);
		backgroundBlur.t = true;

		// buildUi runs after both backgrounds exist, because screens add them to the stage.
		buildUi();

		// Added last, so enter actions can refer to actors created in buildUi.
		stage.addAction(createEnterAction());
	}

	public final a_2 transitionTo (final BaseScreen targetScreen) {
		// The order is fixed: input is cleared first, then the exit action, and the switch to the
		// target comes last.
		return a.a( //
			new ClearInputProcessorAction(), //
			createExitAction(), //
			UiActions.runOnScreen(targetScreen));
	}
}
