package com.elrarix.sherbetplains.level;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.entities.Player;

/**
 * Shows the player's lives, one icon each.
 */
public final class HudOverlay {
    private final ah life;
    private final Player player;

    public HudOverlay(final AssetLoader levelData, final Player player) {
        this.life = levelData.getRegion("life");
        this.player = player;
    }

    public void draw(final d batch, final float x, final float y) {
        for (int i = 0; i < player.lives; i++) {
            batch.a(life, x + i * (life.q + 2), y);
        }
    }
}
