/*
 * Shows the rate prompt. buildUi makes two copies of the same background and two buttons, and both
 * buttons' listeners hide the ad shown here and move to LevelSelectScreen. Input is switched off
 * in buildUi and given back to the stage only as the last step of createEnterAction, so neither
 * button reacts while the entry steps run. createExitAction works on the blur copy and fades both
 * buttons out. The asset map and music list are built once, together with the screen.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b.a;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.screens.actions.UiActions;

import java.util.List;
import java.util.Map;

/**
 * Displays the Rate Us screen
 */
public final class RateScreen extends ScreenBase {

    /** The button for rating **/
    private a rateButton;
    
    /** The button for declining **/
    private a noThanksButton;

    private final Map assetMap = new RateAssetMap(this);
    private final List musicList = new RateMusicList(this);
    
    
    public RateScreen(MainGame game) {
        super(game);
    }

    @Override
    public void buildUi() {
        // Disable input
        Gdx.input.setInputProcessor(null);
        
        // Background images
        backgroundPlain = game.getAssets().createImage(
            "sherbet-plains/ux/rate/rateSP.png",
            com.badlogic.gdx.utils.bi.stretch
        );
        backgroundPlain.t = true;
        
        backgroundBlur = game.getAssets().createImage(
            "sherbet-plains/ux/rate/rateSP.png",
            com.badlogic.gdx.utils.bi.stretch
        );
        backgroundBlur.t = true;
        
        rateButton = game.getAssets().createButton(
                "sherbet-plains/ux/rate/btnRateOff.png",
                "sherbet-plains/ux/rate/btnRateOff.png",
                "rate"
                );
        // Takes half of j_2 and k off 400 and 240, so the button is centred on that point.
        rateButton.a(400.0F - rateButton.j_2 / 2.0F, 240.0F - rateButton.k / 2.0F);
        rateButton.a(new RateButtonListener(this));
        
        noThanksButton = game.getAssets().createButton(
                "sherbet-plains/ux/fb/nothanksbutton.png",
                "sherbet-plains/ux/fb/nothanksbutton.png",
                "settings"
                );
        // Uses the same 400 centring for the first coordinate, but the button's own k for the
        // second.
        noThanksButton.a(400.0F - noThanksButton.j_2 / 2.0F, noThanksButton.k);
        noThanksButton.a(new NoThanksListener(this));
        
        stage.a(backgroundPlain);
        stage.a(backgroundBlur);
        stage.a(rateButton);
        stage.a(noThanksButton);
        
        game.audio.playMusic();
        // The ad stays up until RateButtonListener or NoThanksListener hides it.
        MainGame.adController.show(); 
    }

    @Override
    public com.badlogic.gdx.g.a.a_2 createEnterAction() {
        // UiActions.setInputProcessor(stage) comes last, after the step that pulses both buttons,
        // so input returns only at the end of the entry.
        return com.badlogic.gdx.g.a.a.a.a(
                com.badlogic.gdx.g.a.a.a.b(
                        com.badlogic.gdx.g.a.a.a.a(
                                com.badlogic.gdx.g.a.a.a.b(0.0F, 0.0F, 0.0F, null),
                                rateButton
                        ),
                        com.badlogic.gdx.g.a.a.a.a(
                                com.badlogic.gdx.g.a.a.a.b(0.0F, 0.0F, 0.0F, null),
                                noThanksButton
                                )
                            ),
                com.badlogic.gdx.g.a.a.a.a(
                 com.badlogic.gdx.g.a.a.a.b(UiActions.pulseActor(rateButton), UiActions.pulseActor(noThanksButton))
                ),
                UiActions.setInputProcessor(stage)
                );
    }

    @Override
    public com.badlogic.gdx.g.a.a_2 createExitAction() {
            return com.badlogic.gdx.g.a.a.a.b(
                    UiActions.wrapUntilComplete(backgroundBlur,
                            com.badlogic.gdx.g.a.a.a.a(1.0F, 0.5F, null)
                            ),
                            UiActions.fadeOutActor(rateButton),
                            UiActions.fadeOutActor(noThanksButton)
                    );
    }

    @Override
    public Map getAssetTypes() {
        // putAll writes into the kept assetMap on every call. Repeated calls only rewrite the same
        // keys, but a base key equal to one of the three rate paths would replace its class.
        assetMap.putAll(super.getAssetTypes());
        return assetMap;
    }
    
    @Override
    public List getMusicPaths() {
        return musicList;
    }


}
