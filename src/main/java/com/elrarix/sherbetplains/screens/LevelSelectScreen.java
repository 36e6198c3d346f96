/*
 * Builds the level-select grid: 21 level buttons in three rows of seven, each with a tile chosen
 * from its stored score and the player's milestone progress, plus a title, a back button and an
 * achievements button that is marked when unseen achievements exist. Levels above 14 are built
 * off-screen and left out of the grid while neither milestone 14 nor 20 is reached. Every other
 * button gets its number label and, unless its tile index is 0, a listener to a screen made from
 * its level file. All 21 buttons go into levelButtons, which the enter and exit actions read, so
 * buildUi must run first.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a.a;
import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.b.ak;
import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.g.a.b.k;
import com.badlogic.gdx.g.a.b.m;
import com.badlogic.gdx.g.a.b.n;
import com.badlogic.gdx.g.a.b.v;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.utils.bi;
import com.elrarix.sherbetplains.AchievementProgress;
import com.elrarix.sherbetplains.AssetLoader;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.ProgressManager;
import com.elrarix.sherbetplains.screens.actions.BackKeyListener;
import com.elrarix.sherbetplains.screens.actions.ShadowedLabel;
import com.elrarix.sherbetplains.screens.actions.UiActions;

import java.util.HashMap;
import java.util.Map;

public final class LevelSelectScreen extends ScreenBase {
	private j titleImage;
	private com.badlogic.gdx.g.a.b.a backButton;
	private com.badlogic.gdx.g.a.b.a achievementsButton;
	private ProgressManager progressManager;
	/**
	 * Filled by buildUi with every id from 1 to 21; the enter and exit actions look buttons up by
	 * id and cast them.
	 */
	private final Map levelButtons = new HashMap();
	/**
	 * Reused for every level number label; its b_3 and c_3 are read right after each measurement.
	 */
	private final i textMeasure = new i();

	public LevelSelectScreen(MainGame game) {
		super(game);
	}

	/**
	 * Maps a score to a tile column: scores 1 to 3 give tiles 2 to 4 and any other nonzero score
	 * gives 0. Score 0 gives 1 inside the reached milestone and 0 beyond it. The flags cascade, so
	 * reaching a later milestone sets all earlier ones.
	 */
	private static int getLevelTileIndex(int level) {
		boolean last = isLevelUnlocked(20);
		boolean penultimate = last ? true : isLevelUnlocked(14);
		boolean thirdLast = penultimate ? true : isLevelUnlocked(7);
		boolean fourthLast = thirdLast ? true : isLevelUnlocked(2);
		int score = ProgressManager.getInstance().getLevelScore(level);

		switch (score) {
			case 0:
				// Unscored levels beyond the reached milestone show the locked tile
				boolean greaterThanUnlocked =
					!last && (!penultimate || level > 20) && (!thirdLast || level > 14) && (!fourthLast || level > 7) && level > 2;

				// Example: levels 1 to 7 scored and 8 not make thirdLast and fourthLast true, so
				// unscored level 9 fails the level > 14 clause and gets 1, while unscored level 15
				// passes every clause and gets 0.
				return greaterThanUnlocked ? 0 : 1;
			case 1:
				return 2;
			case 2:
				return 3;
			case 3:
				return 4;
			default:
				return 0;
		}
	}

	/**
	 * Pairs a delay value with the given actions; callers pass values rising by 0.05 per button
	 * group.
	 */
	private static a_2 createRow(float delay, a_2... actions) {
		return a.a(
			a.a(delay),
			a.b(actions)
		);
	}

	/**
	 * True only when every level from 1 through the given level has a nonzero score. The loop
	 * stops at the first unscored one, and levels above the argument never change the result, so 0
	 * or below gives true. Example: levels 1 to 13 scored and 14 not give true for 7 and false for
	 * 14.
	 */
	private static boolean isLevelUnlocked(int level) {
		boolean greaterThanUnlocked = true;
		for (int boss = 1; boss <= 21; boss++) {
			int score = ProgressManager.getInstance().getLevelScore(boss);
			if (boss <= level && score == 0) {
				greaterThanUnlocked = false;
				break;
			}
		}

		return greaterThanUnlocked;
	}

	@Override
	public final void buildUi() {
		progressManager = ProgressManager.getInstance();

        backButton = createBackButton(new MenuScreen(game));

		stage.a(backgroundBlur);
		stage.a(backButton);

		achievementsButton = game.getAssets().createButton("sherbet-plains/ux/achievements/achieve02Off.png", "sherbet-plains/ux/achievements/achieve02On.png", "achievements");
		achievementsButton.d(achievementsButton.j_2 / 2.0F, achievementsButton.k / 2.0F);

		// Any unseen unlocked achievement adds the dot image and its extra actions to the
		// achievements button.
		int unseen = 0;

		for (AchievementProgress progress : progressManager.unlocked) {
			if (!progress.seen) {
				++unseen;
			}
		}

		boolean hasNew = unseen > 0;
		if (hasNew) {
			j dot = game.getAssets().createImage("sherbet-plains/ux/achievements/achievementdot.png", bi.none);
			dot.a(a.a(0.0f, 0.0f, null));
			dot.a(3.0F, 8.0F);

			achievementsButton.f(20.0F);
			achievementsButton.a(
				a.a(
					a.b(1.0f, 1.0f, 0.5f, null),
					a.a(
						a.a(1.0f, 0.5f, null),
						dot
					),
					a.a(
						-1,
						a.a(
							a.b(1.25f, 1.25f, 1.0f, null),
							a.b(1.0f, 1.0f, 1.0f, null)
						)
					)
				)
			);
			achievementsButton.b(dot);
		} else {
			achievementsButton.f(0.0F);
			achievementsButton.a(a.b(1.0f, 1.0f, 0.5f, com.badlogic.gdx.math.e.C));
		}

		achievementsButton.a(new NavigateListener(this, new AchievementsScreen(game)));

		titleImage = game.getAssets().createImage("sherbet-plains/ux/titlelevels.png", bi.none);
		titleImage.a(stage.b.b / 2.0F - titleImage.j_2 / 2.0F, 460.0F - titleImage.k);

		getRoot().s();
		getRoot().c(titleImage).a(titleImage.j_2).c(145.0F).b(27.0F);
		getRoot().c(achievementsButton).b(30.0F).f();

		v table = getRoot();
		// Every button in the grid goes into this one nested row; r() is called after each run of
		// seven and once more after the loop.
		v currentRow = new v();
		table.c(currentRow).c().e().b(20.0F);

		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 7; col++) {
				// Example: row 1, col 3 gives 1 * 7 + 3 + 1 = 11; ids run from 1 to 21.
				int levelId = row * 7 + col + 1;
				k button;
				// Applies only to ids 15 to 21, and only while some level from 1 to 14 has no
				// score.
				if (levelId > 14 && !isLevelUnlocked(14) && !isLevelUnlocked(20)) {
					// Locked later levels are created off-screen and not added to the grid
					int i = getLevelTileIndex(levelId);
					// Row 0 and row 1 of the split result supply the two images for tile column i.
					ah[][] buttonRegions = game.getAssets().splitLevelButtons();

					button = AssetLoader.createButton(buttonRegions[0][i], buttonRegions[1][i], null, "level_" + levelId);
					button.f = false;
					button.a(-500.0F, 0.0F);
					// Still put on the stage and into levelButtons, so the enter and exit actions
					// find every id from 1 to 21.
					stage.a(button);
				} else {
					int i = getLevelTileIndex(levelId);
					String labelText = Integer.toString(levelId);
					// Example: id 11 reads sherbet-plains/level11.tmx.
					String startPath = "sherbet-plains/level" + levelId + ".tmx";
					ah[][] buttonRegions = game.getAssets().splitLevelButtons();

					button = AssetLoader.createButton(buttonRegions[0][i], buttonRegions[1][i], null, "level_" + levelId);
					m label = new ShadowedLabel(labelText, new n(game.font22, b.c));
					textMeasure.a(game.font22, labelText);

					float labelWidth = textMeasure.b_3;
					float labelHeight = textMeasure.c_3;
					// x is h_2 + j_2 / 2 − labelWidth / 2; for example, h_2 0, j_2 80 and width 20
					// give 30, and y is 0.4 of the measured height plus the button's i.
					label.a(button.h_2 + button.j_2 / 2.0F - labelWidth / 2.0F, labelHeight * 0.4F + button.i);
					button.b(label);
					button.f = false;

					// Tile 0 is the locked tile, so those buttons get no listener; for every other
					// tile the target screen is created now, during buildUi.
					if (i != 0) {
						button.a(new NavigateToNewScreenListener(this, game.screenFactory.createScreen(game, startPath)));
					}

					com.badlogic.gdx.g.a.b.e cell = currentRow.c(button);
					// One shared 12-unit value is assigned to the cell's n, o, p and q.
					ak pad = new ak(12.0F);
					cell.n = pad;
					cell.o = pad;
					cell.p = pad;
					cell.q = pad;
					cell.d(10.0F);
				}

				// Every id is stored, whichever branch built its button.
				levelButtons.put(levelId, button);
			}

			currentRow.r();
		}

		currentRow.r();

		// The dialog needs the game still locked, more than five deaths and app type a_2.a; the
		// count resets to 0 so it shows again only after five more.
		if (!MainGame.gameUnlocked && MainGame.deathCount > 5 && Gdx.app.getType$2826c76() == com.badlogic.gdx.a_2.a) {
			MainGame.deathCount = 0;

			com.badlogic.gdx.g.a.e dialogGroup = new com.badlogic.gdx.g.a.e();
			j dialogHelmet = game.getAssets().createImage("sherbet-plains/ux/dialogmaxhelmet.png", bi.none);
			j dialogOverlay = game.getAssets().createImage("sherbet-plains/ux/overlay75.png", bi.stretch);
			b_2 dialogButton = new b_2();

			stage.a(dialogOverlay);
			dialogGroup.b(dialogHelmet);
			dialogGroup.b(dialogButton);

			dialogGroup.s = false;

			dialogGroup.c(dialogHelmet.j_2, dialogHelmet.k);
			dialogOverlay.c(stage.b.b, stage.b.c);
			dialogButton.c(275.0F, 60.0F);
			dialogButton.a(150.0F, 35.0F);

			dialogGroup.a(400.0F, 240.0F, 1);
			dialogGroup.b(-800.0F, 0.0F);
			dialogGroup.a(
				a.a(
					a.a(com.badlogic.gdx.math.e.I),
					new DialogSequenceAction(this, dialogButton, dialogGroup, dialogHelmet, dialogOverlay)
				)
			);

			stage.a(dialogGroup);
		}

		stage.a(new BackKeyListener(stage, transitionTo(new MenuScreen(game))));
		// The same condition that keeps levels 15 to 21 out of the grid.
		if (!isLevelUnlocked(20) && !isLevelUnlocked(14)) {
			MainGame.platform.onLevelsLocked();
		}
	}

	/**
	 * The buttons come in nine diagonal groups of ids sharing row plus column, such as 3, 9 and 15
	 * at 2, each delayed 0.05 times that sum.
	 */
	@Override
	public final a_2 createEnterAction() {
		return a.a(
			a.b(
				a.a(
					a.a(0.0f, 0.0f, null),
					titleImage
				),
				a.a(
					a.b(0.0f, 0.0f, 0.0f, null),
					backButton
				)
			),
			a.b(
				UiActions.wrapUntilComplete(titleImage, a.a(1.0f, 0.5f, null)),
				UiActions.pulseActor(backButton)
			),
			a.b(
				createRow(
					0.0f,
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(1))
				),
				createRow(
					0.05f,
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(2)),
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(8))
				),
				createRow(
					0.1f,
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(3)),
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(9)),
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(15))
				),
				createRow(
					0.15f,
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(4)),
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(10)),
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(16))
				),
				createRow(
					0.2f,
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(5)),
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(11)),
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(17))
				),
				createRow(
					0.25f,
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(6)),
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(12)),
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(18))
				),
				createRow(
					0.3f,
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(7)),
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(13)),
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(19))
				),
				createRow(
					0.35f,
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(14)),
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(20))
				),
				createRow(
					0.4f,
					UiActions.pulseActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(21))
				)
			),
			UiActions.setInputProcessor(stage)
		);
	}

	/**
	 * Same groups and delays as the enter action, but this one also fades the achievements button
	 * and lists a ScreenUpdateAction ahead of the button groups.
	 */
	@Override
	public final a_2 createExitAction() {
		return a.a(
			UiActions.wrapUntilComplete(titleImage, a.a(0.0f, 0.25f, null)),
			UiActions.fadeOutActor(backButton),
			UiActions.fadeOutActor(achievementsButton),
			new ScreenUpdateAction(this),
			a.b(
				createRow(
					0.0f,
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(1))
				),
				createRow(
					0.05f,
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(2)),
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(8))
				),
				createRow(
					0.1f,
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(3)),
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(9)),
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(15))
				),
				createRow(
					0.15f,
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(4)),
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(10)),
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(16))
				),
				createRow(
					0.2f,
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(5)),
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(11)),
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(17))
				),
				createRow(
					0.25f,
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(6)),
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(12)),
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(18))
				),
				createRow(
					0.3f,
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(7)),
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(13)),
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(19))
				),
				createRow(
					0.35f,
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(14)),
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(20))
				),
				createRow(
					0.4f,
					UiActions.fadeOutActor((com.badlogic.gdx.g.a.b.a)levelButtons.get(21))
				)
			)
		);
	}
}
