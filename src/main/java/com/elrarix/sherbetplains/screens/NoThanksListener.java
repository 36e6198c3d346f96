/*
 * On a(), hides the ad that RateScreen.buildUi showed and adds the screen's transition to
 * LevelSelectScreen to its stage, without marking a rating.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.c.a;
import com.elrarix.sherbetplains.MainGame;

final class NoThanksListener extends a {

    final RateScreen screen;

    NoThanksListener(RateScreen rateScreen) {
        screen = rateScreen;
    }

    @Override
    public void a() {
        MainGame.adController.hide();
        screen.stage.a(screen.transitionTo(new LevelSelectScreen(screen.game)));
    }
}
