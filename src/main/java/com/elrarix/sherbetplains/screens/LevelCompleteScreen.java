/*
 * Shows the level-complete result: the background blur, rays centred on 400, 240, a title, a
 * continue image, and three stars chosen from a sheet by the star count, plus a banner and an
 * enemies image placed in the root table. createEnterAction reads the fields that buildUi sets, so
 * buildUi must run first. After the reveal, the chain sets the input processor and then runs the
 * nextAction passed to the constructor.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.utils.bi;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.screens.actions.UiActions;

public final class LevelCompleteScreen extends ScreenBase {
    private com.badlogic.gdx.g.a.b.j[] starImages;
    /**
     * Sets how many stars are earned. A value from 1 to 3 earns that many, 0 or less earns none,
     * and anything above 3 earns all three.
     */
    private int starCount = 0;
    private com.badlogic.gdx.g.a.b.j raysImage;
    private com.badlogic.gdx.g.a.b.j titleImage;
    private com.badlogic.gdx.g.a.b.j continueButton;
    private com.badlogic.gdx.g.a.b.j enemiesImage;
    private com.badlogic.gdx.g.a.b.j maxBanner;
    private com.badlogic.gdx.g.a.a_2 nextAction;

    public LevelCompleteScreen(MainGame game, a_2 nextAction, int stars) {
        super(game);
        this.nextAction = nextAction;
        this.starCount = stars;
    }

    @Override
    public void buildUi() {
        stage.a(backgroundBlur);

        raysImage = game.getAssets().createImage("sherbet-plains/ux/fb/fbconnectRays.png", bi.none);
        // With j_2 of 200 and k of 100, the arguments are 400 - 100 = 300 and 240 - 50 = 190, so
        // the middle of the rays falls at 400, 240.
        raysImage.a(400 - raysImage.j_2 / 2, 240 - raysImage.k / 2);
        raysImage.d(raysImage.j_2 / 2, raysImage.k / 2);
        raysImage.f(0);
        stage.a(raysImage);

        titleImage = game.getAssets().createImage("sherbet-plains/ux/complete/titleLevelComplete.png", bi.none);
        titleImage.a(400 - titleImage.j_2 / 2, 380);

        continueButton = game.getAssets().createImage("sherbet-plains/ux/complete/btnLevelComplete.png", bi.none);
        continueButton.d(continueButton.j_2 / 2, continueButton.k / 2);
        continueButton.a(400 - continueButton.j_2 / 2, 240 - continueButton.k / 2 - 5);

        this.starImages = new com.badlogic.gdx.g.a.b.j[3];
        // The sheet is split with 42 and 38. Only row 0 is used: column 0 for an earned star and
        // column 1 for a missing one.
        ah[][] starRegions = new ah(game.getAssets().getTexture("sherbet-plains/ux/complete/starsLevelComplete.png")).a(42, 38);
        for (int i = 1; i <= 3; ++i) {
            // earned stars use the first region, missing ones the second
            starImages[i - 1] = new com.badlogic.gdx.g.a.b.j(starRegions[0][(i <= starCount ? 0 : 1)]);
            // 21 is half of the 42 passed to the split.
            starImages[i - 1].d(21, 16.5f);
            // The offsets from continueButton.h_2 are i * 63 - 35, giving 28, 91 and 154 for the
            // three stars, each placed 40 above continueButton.i.
            starImages[i - 1].a(continueButton.h_2 + (i * 63) - 35, continueButton.i + 40);
        }

        maxBanner = game.getAssets().createImage("sherbet-plains/ux/complete/levelCompleteMax.png", bi.none);
        enemiesImage = game.getAssets().createImage("sherbet-plains/ux/fb/fbconnectEnemies.png", bi.none);

        stage.a(titleImage);
        stage.a(continueButton);

        com.badlogic.gdx.g.a.b.v table = getRoot();
        table.c(maxBanner).a(267.0f).d().b(100.0f).q = new com.badlogic.gdx.g.a.b.ak(10.0f);
        com.badlogic.gdx.g.a.b.e buttonCell = table.c(continueButton);
        buttonCell.v = com.badlogic.gdx.g.a.b.e.b;
        com.badlogic.gdx.g.a.b.e nextCell = buttonCell.d();
        nextCell.s = com.badlogic.gdx.g.a.b.e.a;
        nextCell.a(267.0f);
        table.c(enemiesImage).a(267.0f).d().b(100.0f).c(10.0f).f();

        // The stars are added last, after the title, the button and the table setup.
        for (com.badlogic.gdx.g.a.b.j star : starImages) stage.a(star);
    }

    @Override
    public a_2 createEnterAction() {
        // The first group gives the title, the rays and each star zero arguments. The second gives
        // the title 1.0f and 0.5f and the rays 1, 1 and 0.5f, and pulses each star. Both groups
        // finish before the input processor is set and nextAction runs.
        return com.badlogic.gdx.g.a.a.a.a(
                com.badlogic.gdx.g.a.a.a.b(
                        com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(0.0f, 0.0f, null), titleImage),
                        com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.b(0.0f, 0.0f, 0.0f, null), raysImage),
                        com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.b(0.0f, 0.0f, 0.0f, null), starImages[0]),
                        com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.b(0.0f, 0.0f, 0.0f, null), starImages[1]),
                        com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.b(0.0f, 0.0f, 0.0f, null), starImages[2])
                ),
                com.badlogic.gdx.g.a.a.a.a(
                        UiActions.wrapUntilComplete(titleImage, com.badlogic.gdx.g.a.a.a.a(1.0f, 0.5f, null)),
                        UiActions.wrapUntilComplete(raysImage, com.badlogic.gdx.g.a.a.a.b(1, 1, 0.5f, com.badlogic.gdx.math.e.C)),
                        UiActions.pulseImage(starImages[0]),
                        UiActions.pulseImage(starImages[1]),
                        UiActions.pulseImage(starImages[2])
                ),
                UiActions.setInputProcessor(stage),
                nextAction

        );
    }
}
