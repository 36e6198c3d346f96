/*
 * Builds an intro of a skip button and three full-image slides over the shared background blur,
 * then plays one timed chain through the slides that ends on a new LevelSelectScreen. buildUi sets
 * the fields that createEnterAction and createExitAction read, so it must run before either of
 * them. The three slide paths declared in getAssetTypes are unloaded again in dispose.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b.a;
import com.badlogic.gdx.graphics.t;
import com.badlogic.gdx.utils.bi;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.screens.actions.UiActions;

import java.util.HashMap;
import java.util.Map;

public final class IntroScreen extends ScreenBase {
    private a skipButton;
    private com.badlogic.gdx.g.a.b.j slide1;
    private com.badlogic.gdx.g.a.b.j slide2;
    private com.badlogic.gdx.g.a.b.j slide3;

    public IntroScreen(MainGame game) {
        super(game);
    }

    @Override
    public void buildUi() {
        skipButton = game.getAssets().createButton("sherbet-plains/ux/intro/btnSkipSmallOff.png", "sherbet-plains/ux/intro/btnSkipSmallOn.png", "skip");
        skipButton.d(skipButton.j_2 / 2, skipButton.k / 2);
        // Skipping builds its own LevelSelectScreen, separate from the one the timed chain creates
        // at its end.
        skipButton.a(new NavigateListener(this, new LevelSelectScreen(game)));
        // With j_2 of 120, the first argument is 800 - 120 - 10 = 670, which leaves a gap of 10
        // from 800; the second argument is a fixed 10.
        skipButton.a(800 - skipButton.j_2 - 10, 10);

        slide1 = game.getAssets().createImage("sherbet-plains/ux/intro/introscreen01.png", bi.fit);
        slide2 = game.getAssets().createImage("sherbet-plains/ux/intro/introscreen02.png", bi.fit);
        slide3 = game.getAssets().createImage("sherbet-plains/ux/intro/introscreen03.png", bi.fit);

        slide1.f = false;
        slide2.f = false;
        slide3.f = false;

        stage.a(backgroundBlur);
        // The slides are added in reverse, slide3 first and slide1 last, and the skip button is
        // added after all of them.
        stage.a(slide3);
        stage.a(slide2);
        stage.a(slide1);
        stage.a(skipButton);
    }

    @Override
    public a_2 createEnterAction() {
        // Steps run in the order given. The input processor is set, the first group readies the
        // button and the slides, and each slide then gets its own 1.0f step. slide1 and slide2
        // later get a 0.0f step, each followed by a delayThenComplete call. slide3 gets no later
        // step and stays until the transition.
        return com.badlogic.gdx.g.a.a.a.a(
                UiActions.setInputProcessor(stage),
                com.badlogic.gdx.g.a.a.a.b(
                        UiActions.wrapUntilComplete(skipButton, com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(false), com.badlogic.gdx.g.a.a.a.b(0.5f, 0.5f, 0.0f, null))),
                        UiActions.wrapUntilComplete(slide1, com.badlogic.gdx.g.a.a.a.a(0.0f, 0.0f, null)),
                        UiActions.wrapUntilComplete(slide2, com.badlogic.gdx.g.a.a.a.a(0.0f, 0.0f, null)),
                        UiActions.wrapUntilComplete(slide3, com.badlogic.gdx.g.a.a.a.a(0.0f, 0.0f, null))
                ),
                UiActions.wrapUntilComplete(slide1, com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(true), com.badlogic.gdx.g.a.a.a.a(1.0f, 0.5f, null))),
                UiActions.wrapUntilComplete(slide2, com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(true), com.badlogic.gdx.g.a.a.a.a(1.0f, 0.0f, null))),
                UiActions.wrapUntilComplete(slide3, com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(true), com.badlogic.gdx.g.a.a.a.a(1.0f, 0.0f, null))),
                UiActions.delayThenComplete(stage),
                UiActions.wrapUntilComplete(slide1, com.badlogic.gdx.g.a.a.a.a(0.0f, 0.5f, null)),
                UiActions.pulseActor(skipButton),
                UiActions.delayThenComplete(stage),
                UiActions.wrapUntilComplete(slide2, com.badlogic.gdx.g.a.a.a.a(0.0f, 0.5f, null)),
                UiActions.delayThenComplete(stage),
                transitionTo(new LevelSelectScreen(game)));
    }

    @Override
    public a_2 createExitAction() {
        // Only the skip button gets an exit step; the slides are left as they are.
        return UiActions.fadeOutActor(skipButton);
    }

    @Override
    public void dispose() {
        super.dispose();

        // These are the same three paths that getAssetTypes declares.
        game.getAssets().unload("sherbet-plains/ux/intro/introscreen01.png");
        game.getAssets().unload("sherbet-plains/ux/intro/introscreen02.png");
        game.getAssets().unload("sherbet-plains/ux/intro/introscreen03.png");
    }

    @Override
    public Map getAssetTypes() {
        // A fresh anonymous map is built on every call, mapping each slide path to t.class.
        return new HashMap<String, Class>() {{
            put("sherbet-plains/ux/intro/introscreen01.png", t.class);
            put("sherbet-plains/ux/intro/introscreen02.png", t.class);
            put("sherbet-plains/ux/intro/introscreen03.png", t.class);
        }};
    }
}
