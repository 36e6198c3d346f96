/*
 * Decides where play goes when a level is finished, switches the game's screen to that place, and
 * returns true on its first call. Console builds go straight to the next map. Other builds may
 * show a one-time invite or rating screen, or else return to level select.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.math.ad;
import com.elrarix.sherbetplains.MainGame;

final class NextLevelAction extends a_2 {
    final LevelScreen2 owner;

    NextLevelAction(LevelScreen2 p_owner) {
        this.owner = p_owner;
    }

    @Override
    public final boolean a(float delta) {
        if (MainGame.onConsole) {
            // The next map path is built from the current id plus one. For example, id 4 gives
            // sherbet-plains/level5.tmx.
            String path = "sherbet-plains/level" + (owner.levelData.getLevelId() + 1) + ".tmx";
            owner.game.setScreen(new LoadingScreen(owner.game, owner.game.screenFactory.createScreen(owner.game, path)));
        } else if (owner.levelData.getLevelId() > 2 && !MainGame.inviteOffered) {
            MainGame.inviteOffered = true;
            owner.game.setScreen(new LoadingScreen(owner.game, new FacebookInviteScreen(owner.game)));
        } else if (owner.levelData.getLevelId() > 7 && !MainGame.rateOffered && ad.a()) {
            MainGame.rateOffered = true;
            owner.game.setScreen(new LoadingScreen(owner.game,  new RateScreen(owner.game)));
        } else {
            owner.game.setScreen(new LevelSelectScreen(owner.game));
        }
        return true;
    }
}
