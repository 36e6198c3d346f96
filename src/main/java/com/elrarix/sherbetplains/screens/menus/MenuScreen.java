/*
 * Builds the title menu: a logo image, a character image and a prompt label placed over the base
 * backgrounds, plus a MenuTapListener that opens the intro. buildUi clears input, and the enter
 * action hands input back to the stage only as its last step, so the listener cannot react during
 * the opening steps. The exit action runs steps on the blur background, both images and the
 * prompt. Asset types and music come from the menu's own map and list, with the base asset types
 * merged in.
 */
package com.elrarix.sherbetplains.screens.menus;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a.a;
import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.g.a.b.m;
import com.badlogic.gdx.g.a.b.n;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.i;
import com.badlogic.gdx.math.e;
import com.badlogic.gdx.utils.bi;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.screens.ScreenBase;
import com.elrarix.sherbetplains.screens.actions.ShadowedLabel;
import com.elrarix.sherbetplains.screens.actions.UiActions;

import java.util.List;
import java.util.Map;

public final class MenuScreen extends ScreenBase {
    private final Map assets;
    private final List music;
    private j betamaxImage;
    private j charsImage;
    private m charsActor;
    /**
     * A scratch object that is reused to measure the prompt text, so the label can be positioned
     * from the result.
     */
    private final i tmpVector;

    public MenuScreen(final MainGame p_game) {
        super(p_game);
        this.assets = new MenuAssetMap(this);
        this.music = new MenuMusicList(this);
        this.tmpVector = new i();
    }

    @Override
    public final void buildUi() {
        // Input stays cleared until the enter action's final step sets the stage as the processor.
        Gdx.input.setInputProcessor(null);

        this.betamaxImage = this.game.getAssets().createImage("sherbet-plains/ux/betamax.png", bi.none);
        // Places the logo 50 in from the left and 50 below the top of a 480-high layout. For
        // example, with k = 200 the y value is 480 - 200 - 50 = 230.
        this.betamaxImage.a(50.0f, 480.0f - this.betamaxImage.k - 50.0f);

        this.charsImage = this.game.getAssets().createImage("sherbet-plains/ux/chars.png", bi.none);
        this.charsImage.a(450.0f, 0.0f);

        this.charsActor = new ShadowedLabel(MainGame.startPrompt, new n(this.game.font22, b.c));
        // Measures the prompt text with font22 so that b_3 can be used below. For example, with
        // h_2 = 50, j_2 = 300 and b_3 = 100, x = 50 + 150 - 50 = 150.
        this.tmpVector.a(this.game.font22, this.charsActor.r);
        // Centre the prompt horizontally under the logo
        this.charsActor.a(this.betamaxImage.h_2 + this.betamaxImage.j_2 / 2.0f - this.tmpVector.b_3 / 2.0f, 125.0f);
        this.charsActor.a(a.a(-1, a.a(a.b(1.5f, 1.5f, 1.0f, null), a.b(1.0f, 1.0f, 1.0f, null))));

        this.stage.a(new MenuTapListener(this));
        this.stage.a(this.backgroundPlain);
        this.stage.a(this.backgroundBlur);
        this.stage.a(this.betamaxImage);
        this.stage.a(this.charsImage);
        this.stage.a(this.charsActor);

        this.game.audio.playMusic();
    }

    @Override
    public final a_2 createEnterAction() {
        // Input is handed to the stage only as the final step, after the grouped steps on the
        // logo, blur background, character image and prompt.
        return a.a(a.b(a.a(a.a(0.0f, 0.0f, null), this.charsImage), a.a(a.a(0.0f, 0.0f, null), this.charsActor), a.a(a.b(a.b(0.0f, 0.0f, 0.0f, null), a.a(0.0f, 0.0f)), this.betamaxImage)), a.a(a.b(UiActions.wrapUntilComplete(this.betamaxImage, a.a(a.b(a.a(a.a(3, a.a(18, a.b(e.a)))), a.b(1.0f, 1.0f, 0.65f, e.a)), a.a(0.0f, 0.0f))), UiActions.wrapUntilComplete(this.backgroundBlur, a.a(0.0f, 0.25f, null))), a.b(UiActions.wrapUntilComplete(this.charsImage, a.a(1.0f, 0.5f, null)), UiActions.wrapUntilComplete(this.charsActor, a.a(1.0f, 0.5f, null)))), UiActions.setInputProcessor(this.stage));
    }

    @Override
    public final a_2 createExitAction() {
        this.charsActor.b();
        return a.b(UiActions.wrapUntilComplete(this.backgroundBlur, a.a(1.0f, 0.5f, null)), UiActions.wrapUntilComplete(this.charsImage, a.a(0.0f, 0.5f, null)), UiActions.wrapUntilComplete(this.charsActor, a.a(0.0f, 0.5f, null)), UiActions.fadeOutImage(this.betamaxImage));
    }

    @Override
    public final Map getAssetTypes() {
        // Merges into the same map on every call. Because putAll replaces existing keys, repeated
        // calls rewrite entries instead of adding duplicates.
        this.assets.putAll(super.getAssetTypes());
        return this.assets;
    }

    @Override
    public final List getMusicPaths() {
        // Returns the same list object on every call, not a new one.
        return this.music;
    }

    @Override
    public final void resume() {
        // Only logs a debug line and does not call the base class's resume.
        Gdx.app.debug(MainGame.TAG, this.getScreenName() + " resume - menu screen override");
    }
}
