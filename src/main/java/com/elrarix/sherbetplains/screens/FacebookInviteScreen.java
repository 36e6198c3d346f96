/*
 * Screen with a connect button and a skip button over a background image; both buttons lead to
 * LevelSelectScreen. buildUi makes the two images and two buttons, attaches
 * ConnectFacebookListener and SkipFacebookListener, adds all four to the stage, starts music and
 * shows the banner. The enter and exit actions act on those same fields, so buildUi must run
 * before either. getAssetTypes and getMusicPaths return the TextureClassMap and MusicPlaylist
 * built in the constructor.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b.a;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.screens.actions.UiActions;

import java.util.List;
import java.util.Map;

public final class FacebookInviteScreen extends ScreenBase {
    /**
     * Returned by getAssetTypes, which merges the parent's entries into it on each call; on
     * duplicate keys putAll keeps the parent's value.
     */
    private final Map textureClasses;
    private final List playlist;
    private a connectButton;
    private a noThanksButton;
    
    public FacebookInviteScreen(final MainGame main) {
        super(main);
        this.textureClasses = new TextureClassMap(this);
        this.playlist = new MusicPlaylist(this);
    }
    
    @Override
    public final a_2 createEnterAction() {
        return com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.b(com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.b(0.0f, 0.0f, 0.0f, null), this.connectButton), com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.b(0.0f, 0.0f, 0.0f, null), this.noThanksButton)), com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.b(UiActions.pulseActor(this.connectButton), UiActions.pulseActor(this.noThanksButton))), UiActions.setInputProcessor(this.stage));
    }
    
    @Override
    public final a_2 createExitAction() {
        return com.badlogic.gdx.g.a.a.a.b(UiActions.wrapUntilComplete(this.backgroundBlur, com.badlogic.gdx.g.a.a.a.a(1.0f, 0.5f, null)), UiActions.fadeOutActor(this.connectButton), UiActions.fadeOutActor(this.noThanksButton));
    }
    
    @Override
    public final void buildUi() {
        // Input is detached while the UI is built; createEnterAction ends by handing input back to
        // the stage.
        Gdx.input.setInputProcessor(null);
        (this.backgroundPlain = this.game.getAssets().createImage("sherbet-plains/ux/fb/inviteSP.png", com.badlogic.gdx.utils.bi.stretch)).t = true;
        (this.backgroundBlur = this.game.getAssets().createImage("sherbet-plains/ux/fb/inviteSP.png", com.badlogic.gdx.utils.bi.stretch)).t = true;
        this.connectButton = this.game.getAssets().createButton("sherbet-plains/ux/fb/btnFBconnectOff.png", "sherbet-plains/ux/fb/btnFBconnectOff.png", "fb");
        // Subtracts half of j_2 and half of k from 400 and 240, e.g. values of 200 and 80 give 300
        // and 200.
        this.connectButton.a(400.0f - this.connectButton.j_2 / 2.0f, 240.0f - this.connectButton.k / 2.0f);
        this.connectButton.a(new ConnectFacebookListener(this));
        this.noThanksButton = this.game.getAssets().createButton("sherbet-plains/ux/fb/nothanksbutton.png", "sherbet-plains/ux/fb/nothanksbutton.png", "settings");
        // The second value is the button's own k, not a fixed coordinate.
        this.noThanksButton.a(400.0f - this.noThanksButton.j_2 / 2.0f, this.noThanksButton.k);
        this.noThanksButton.a(new SkipFacebookListener(this));
        this.stage.a(this.backgroundPlain);
        this.stage.a(this.backgroundBlur);
        this.stage.a(this.connectButton);
        this.stage.a(this.noThanksButton);
        this.game.audio.playMusic();
        // Both listeners hide this banner before switching screens.
        MainGame.adController.showBanner();
    }
    
    @Override
    public final Map getAssetTypes() {
        this.textureClasses.putAll(super.getAssetTypes());
        return this.textureClasses;
    }
    
    @Override
    public final List getMusicPaths() {
        return this.playlist;
    }
}
