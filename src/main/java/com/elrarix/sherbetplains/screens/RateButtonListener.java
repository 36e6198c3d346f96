/*
 * Handles the rate button: it hides the ad, starts the transition to LevelSelectScreen, marks the
 * game as rated through MainGame.tracker, and then opens a store page chosen by platform type.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.c.a;
import com.elrarix.sherbetplains.MainGame;

final class RateButtonListener extends a {

    final RateScreen screen;

    RateButtonListener(RateScreen rateScreen) {
        screen = rateScreen;
    }

    @Override
    public void a() {
        MainGame.adController.hide();
        screen.stage.a(screen.transitionTo(new LevelSelectScreen(screen.game)));
        MainGame.tracker.markRated();
        // Any platform type other than the one compared here gets the second link.
        if (Gdx.app.getType$2826c76() == com.badlogic.gdx.a_2.a) {
            // Android market placement
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=YOUR_APP_ID");
        } else {
            // iOS AppStore placement
            Gdx.net.openURI("https://itunes.apple.com/app/idYOUR_APP_ID");
        }
    }
}
