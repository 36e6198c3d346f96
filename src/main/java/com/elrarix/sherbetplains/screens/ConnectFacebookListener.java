/*
 * Handler for the connect button of FacebookInviteScreen: it hides the banner, gives the stage a
 * transition to a new LevelSelectScreen, then shows an interstitial.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.c.a;
import com.elrarix.sherbetplains.MainGame;

final class ConnectFacebookListener extends a {
    final FacebookInviteScreen screen;
    
    ConnectFacebookListener(final FacebookInviteScreen screen) {
        super();
        this.screen = screen;
    }
    
    @Override
    public final void a() {
        MainGame.adController.hideBanner();
        this.screen.stage.a(this.screen.transitionTo(new LevelSelectScreen(this.screen.game)));
        MainGame.adController.showInterstitial();
    }
}
