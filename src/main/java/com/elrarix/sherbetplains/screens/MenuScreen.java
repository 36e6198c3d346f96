/*
 * buildUi creates the logo, the character art and five buttons, attaches their listeners and adds
 * them to the stage with input switched off. createEnterAction then animates them in and ends by
 * giving input to the stage, and createExitAction animates them out. updateStage clears the buy
 * button's f flag once the game is unlocked. The texture map and music list feed LoadingScreen.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a.a;
import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.math.e;
import com.badlogic.gdx.math.p;
import com.badlogic.gdx.utils.bi;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.screens.actions.ConfirmDialog;
import com.elrarix.sherbetplains.screens.actions.UiActions;

import java.util.List;
import java.util.Map;

public final class MenuScreen extends ScreenBase {
    private j betamaxLogo;
    private j charsImage;
    private com.badlogic.gdx.g.a.b.a startButton;
    private com.badlogic.gdx.g.a.b.a settingsButton;
    private com.badlogic.gdx.g.a.b.a facebookButton;
    private com.badlogic.gdx.g.a.b.a twitterButton;
    private com.badlogic.gdx.g.a.b.a buyButton;
    /**
     * Is built in buildUi with an ExitListener, whose confirmation exits the application.
     */
    private ConfirmDialog exitDialog;
    /**
     * Holds the menu's own two textures; getAssetTypes merges the parent's entries into this same
     * map.
     */
    private final Map<String, Class<?>> textureTypes;
    private final List<String> musicPaths;

    public MenuScreen(final MainGame game) {
        super(game);
        this.textureTypes = new MenuTextureTypes(this);
        this.musicPaths = new MenuMusicList(this);
    }

    @Override
	protected final void updateStage(final float delta) {
        super.updateStage(delta);
        // hide the buy button once the game is unlocked
        if (MainGame.gameUnlocked && this.buyButton.f) {
            this.buyButton.f = false;
        }
    }

    @Override
	public final void buildUi() {
        // A null input processor gives the stage no input while the enter animation plays. The
        // last part of createEnterAction hands input back with UiActions.setInputProcessor(stage).
        Gdx.input.setInputProcessor(null);
        this.betamaxLogo = this.game.getAssets().createImage("sherbet-plains/ux/betamax.png", bi.none);
        // The logo sits 50 in from x = 0 and 50 below 480 less its own k; a k of 100 gives y =
        // 330.
        this.betamaxLogo.a(50.0f, 480.0f - this.betamaxLogo.k - 50.0f);
        this.charsImage = this.game.getAssets().createImage("sherbet-plains/ux/chars.png", bi.none);
        this.charsImage.a(450.0f, 0.0f);
        this.startButton = this.game.getAssets().createButton("sherbet-plains/ux/btnStartOff.png", "sherbet-plains/ux/btnStartOn.png", "start");
        // x is half the logo's j_2 minus half the button's j_2, plus 100. For j_2 values of 400
        // and 200 that is 200 - 100 + 100 = 200.
        this.startButton.a(this.betamaxLogo.j_2 / 2.0f - this.startButton.j_2 / 2.0f + 100.0f, 76.0f);
        this.startButton.a(new PlayButtonListener(this));
        this.settingsButton = this.game.getAssets().createButton("sherbet-plains/ux/settings/settingscog.png", "sherbet-plains/ux/settings/settingscogOff.png", "settings");
        // The button starts past 800 by its own j_2 and below zero. The enter sequence moves it to
        // (800 - j_2, 0) over 0.75, and the exit sequence returns it to these coordinates over
        // 0.25.
        this.settingsButton.a(800.0f + this.settingsButton.j_2, -this.settingsButton.k);
        this.settingsButton.a(new SettingsButtonListener(this));
        this.facebookButton = this.game.getAssets().createButton("sherbet-plains/ux/btnFacebookOff.png", "sherbet-plains/ux/btnFacebookOn.png", "FB_page");
        // The button sits 20 in from 800 and from 480 after its own j_2 and k are taken off; a 64
        // by 64 button lands at (716, 396).
        this.facebookButton.a(800.0f - this.facebookButton.j_2 - 20.0f, 480.0f - this.facebookButton.k - 20.0f);
        this.facebookButton.a(new FacebookButtonListener(this));
        this.twitterButton = this.game.getAssets().createButton("sherbet-plains/ux/btnTwitterOff.png", "sherbet-plains/ux/btnTwitterOn.png", "Twitter_page");
        // x is derived from facebookButton.h_2 with the same 20 gap, so the Facebook button must
        // be placed first.
        this.twitterButton.a(this.facebookButton.h_2 - this.twitterButton.j_2 - 20.0f, 480.0f - this.twitterButton.k - 20.0f);
        this.twitterButton.a(new TwitterButtonListener(this));
        this.buyButton = this.game.getAssets().createButton("sherbet-plains/ux/buyOff.png", "sherbet-plains/ux/buyOn.png", "buy");
        // Shares the Facebook button's x rule and sits 20 below facebookButton.i less its own k.
        // This button is created and given a listener even when it is never added to the stage.
        this.buyButton.a(800.0f - this.buyButton.j_2 - 20.0f, this.facebookButton.i - this.buyButton.k - 20.0f);
        this.buyButton.a(new BuyButtonListener(this));
        this.exitDialog = new ConfirmDialog(this.game, this.stage, new ExitListener(this));
        this.stage.a(this.backgroundPlain);
        this.stage.a(this.backgroundBlur);
        this.stage.a(this.betamaxLogo);
        this.stage.a(this.facebookButton);
        this.stage.a(this.twitterButton);
        this.stage.a(this.settingsButton);
        this.stage.a(this.charsImage);
        this.stage.a(this.startButton);
        // The buy button is added to the stage only on platform type com.badlogic.gdx.a_2.a.
        // Elsewhere it still exists, so updateStage can read it.
        if (Gdx.app.getType() == com.badlogic.gdx.a_2.a) {
            this.stage.a(this.buyButton);
        }
        this.game.audio.playMusic();
        MainGame.adController.d();
    }

    @Override
	public final a_2 createEnterAction() {
        // Three parts are passed in turn. The first makes zero-valued calls on charsImage,
        // betamaxLogo, startButton and the two social buttons. The second groups the logo, blur,
        // chars and settings animations and the pulses. The third is setInputProcessor(stage),
        // where input returns after buildUi cleared it.
        return a.a(a.b(a.a(a.a(0.0f, 0.0f, null), this.charsImage), a.a(a.b(a.b(0.0f, 0.0f, 0.0f, null), a.a(0.0f, 0.0f)), this.betamaxLogo), a.a(a.b(0.0f, 0.0f, 0.0f, null), this.startButton), a.a(a.b(0.0f, 0.0f, 0.0f, null), this.facebookButton), a.a(a.b(0.0f, 0.0f, 0.0f, null), this.twitterButton)), a.a(a.b(UiActions.wrapUntilComplete(this.betamaxLogo, a.a(a.b(a.a(a.a(3, a.a(18, a.b(e.a)))), a.b(1.0f, 1.0f, 0.65f, e.a)), a.a(0.0f, 0.0f))), UiActions.wrapUntilComplete(this.backgroundBlur, a.a(0.0f, 0.25f, null))), a.b(UiActions.wrapUntilComplete(this.charsImage, a.a(1.0f, 0.5f, null)), UiActions.wrapUntilComplete(this.settingsButton, a.a(800.0f - this.settingsButton.j_2, 0.0f, 0.75f, new p(2))), UiActions.pulseActor(this.facebookButton), UiActions.pulseActor(this.twitterButton)), UiActions.pulseActor(this.startButton)), UiActions.setInputProcessor(this.stage));
    }

    @Override
	public final a_2 createExitAction() {
        // All parts are given together to a.b, and settingsButton is sent back to its buildUi
        // starting position over 0.25.
        return a.b(UiActions.wrapUntilComplete(this.backgroundBlur, a.a(1.0f, 0.5f, null)), UiActions.wrapUntilComplete(this.charsImage, a.a(0.0f, 0.5f, null)), UiActions.fadeOutImage(this.betamaxLogo), UiActions.fadeOutActor(this.startButton), UiActions.fadeOutActor(this.facebookButton), UiActions.fadeOutActor(this.twitterButton), UiActions.wrapUntilComplete(this.settingsButton, a.a(800.0f + this.settingsButton.j_2, -this.settingsButton.k, 0.25f, null)));
    }

    @Override
	public final Map<String, Class<?>> getAssetTypes() {
        // Runs on every call and writes into the same map. Repeated calls re-put the same keys,
        // and a parent entry replaces a menu entry with the same path.
        this.textureTypes.putAll(super.getAssetTypes());
        return this.textureTypes;
    }

    @Override
	public final List<String> getMusicPaths() {
        return this.musicPaths;
    }

    @Override
	public final void resume() {
        // Does not call super.resume(), so resuming the menu only writes this debug line.
        Gdx.app.debug(MainGame.TAG, this.getScreenName() + " resume - menu screen override");
    }
}
