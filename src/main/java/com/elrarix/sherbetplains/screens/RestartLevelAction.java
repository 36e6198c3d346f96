/*
 * Restarts the music, then leaves the finished level. Console builds reload the same map through a
 * loading screen. Other builds return to level select and call show on MainGame.adController.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;
import com.elrarix.sherbetplains.MainGame;

final class RestartLevelAction extends a_2 {
    final LevelScreen2 owner;

    RestartLevelAction(LevelScreen2 p_owner) {
        this.owner = p_owner;
    }

    @Override
    public final boolean a(float delta) {
        this.owner.game.audio.playMusic();
        if (MainGame.onConsole) {
            // Unlike NextLevelAction, the id is not incremented, so id 4 reloads level4.tmx.
            String path = "sherbet-plains/level" + this.owner.levelData.getLevelId() + ".tmx";
            this.owner.game.setScreen(new LoadingScreen(this.owner.game, this.owner.game.screenFactory.createScreen(this.owner.game, path)));
        } else {
            this.owner.game.setScreen(new LevelSelectScreen(this.owner.game));
            MainGame.adController.show();
        }
        return true;
    }
}
