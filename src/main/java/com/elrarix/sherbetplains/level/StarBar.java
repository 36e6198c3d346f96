package com.elrarix.sherbetplains.level;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.d;

/**
 * The level's three stars, drawn left of the sweet jar: earned ones lit.
 */
public final class StarBar {
    public final boolean[] earned = new boolean[3];
    private final ah[] frames;

    public StarBar(final AssetLoader levelData) {
        this.frames = levelData.getRegion("starbar").a(12, 12)[0];
    }

    public void draw(final d batch, final float x, final float y) {
        for (int i = 0; i < earned.length; i++) {
            batch.a(frames[earned[i] ? 0 : 1], x - (earned.length - i) * 14, y + 10);
        }
    }
}
