/*
 * Base for enemies that keeps the shared AssetLoader and, on defeat, silences all audio, plays the
 * bop sound and reports the defeat to the dismiss listener.
 */
package com.elrarix.sherbetplains.actors;

import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.level.AssetLoader;

public abstract class Enemy extends Actor {

    public boolean active = true;

    public final AssetLoader game;

    public Enemy(final AssetLoader game) {
        super();
        this.game = game;
    }

    @Override
    public void finish() {
        super.finish();
        game.audio.stopAll();
        game.playSound("sherbet-plains/audio/enemyBop.wav");
        game.dismissListener.onEnemyDefeated();
    }
}
