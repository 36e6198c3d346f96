/*
 * Shows the three intro panels before level one. buildUi loads the panels and adds them to the
 * stage, with panel 1 added last. createEnterAction drives a fixed chain of steps over the panels
 * that ends by moving to level one. Partway through that chain, an IntroContinueAction attaches a
 * listener that can start the same level early. dispose unloads the three panel images that
 * IntroAssetMap lists for loading.
 */
package com.elrarix.sherbetplains.screens.menus;

import com.badlogic.gdx.g.a.a.a;
import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.utils.bi;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.screens.LoadingScreen;
import com.elrarix.sherbetplains.screens.ScreenBase;
import com.elrarix.sherbetplains.screens.actions.UiActions;

import java.util.Map;

public final class IntroScreen extends ScreenBase {
    private final String levelPath;
    private j introPanel1;
    private j introPanel2;
    private j introPanel3;

    public IntroScreen(final MainGame p_game) {
        super(p_game);
        this.levelPath = "sherbet-plains/level1.tmx";
    }

    @Override
    public final void buildUi() {
        introPanel1 = this.game.getAssets().createImage("sherbet-plains/ux/intro/introscreen01.png", bi.fit);
        introPanel2 = this.game.getAssets().createImage("sherbet-plains/ux/intro/introscreen02.png", bi.fit);
        introPanel3 = this.game.getAssets().createImage("sherbet-plains/ux/intro/introscreen03.png", bi.fit);

        this.stage.a(this.backgroundBlur);
        this.stage.a(introPanel3);
        this.stage.a(introPanel2);
        this.stage.a(introPanel1);
    }

    @Override
    public final a_2 createEnterAction() {
        // The IntroContinueAction is placed after the panels' first steps and the first
        // delayThenComplete, so the skip listener is attached only when the chain reaches it. The
        // closing transition builds level one from levelPath, which is the same path that
        // IntroTapListener hardcodes.
        return a.a(UiActions.setInputProcessor(this.stage), a.b(UiActions.wrapUntilComplete(this.introPanel1, a.a(0.0f, 0.0f, null)), UiActions.wrapUntilComplete(this.introPanel2, a.a(0.0f, 0.0f, null)), UiActions.wrapUntilComplete(this.introPanel3, a.a(0.0f, 0.0f, null))), UiActions.wrapUntilComplete(this.introPanel1, a.a(1.0f, 0.5f, null)), UiActions.wrapUntilComplete(this.introPanel2, a.a(1.0f, 0.0f, null)), UiActions.wrapUntilComplete(this.introPanel3, a.a(1.0f, 0.0f, null)), UiActions.delayThenComplete(this.stage), new IntroContinueAction(this), UiActions.wrapUntilComplete(this.introPanel1, a.a(0.0f, 0.5f, null)), UiActions.delayThenComplete(this.stage), UiActions.wrapUntilComplete(this.introPanel2, a.a(0.0f, 0.5f, null)), UiActions.delayThenComplete(this.stage), this.transitionTo(new LoadingScreen(this.game, this.game.screenFactory.createScreen(this.game, this.levelPath))));
    }

    @Override
    public final void dispose() {
        // Unloads each panel by the exact path under which IntroAssetMap registers it for loading.
        super.dispose();
        this.game.getAssets().unload("sherbet-plains/ux/intro/introscreen01.png");
        this.game.getAssets().unload("sherbet-plains/ux/intro/introscreen02.png");
        this.game.getAssets().unload("sherbet-plains/ux/intro/introscreen03.png");
    }

    @Override
    public final Map getAssetTypes() {
        // Builds a fresh map on each call and does not merge in the base screen's asset types,
        // unlike MenuScreen.
        return new IntroAssetMap(this);
    }
}
