package com.elrarix.sherbetplains.level;

import com.badlogic.gdx.graphics.g2d.ah;

/**
 * The sweet jar: its frames fill up as the level's sweets are collected; the level picks the frame.
 */
public final class SpriteCycle {
    public final ah[] frames;
    public final int total;
    public int index = 0;

    public SpriteCycle(final AssetLoader levelData, final int total) {
        this.frames = levelData.getRegion("sweetjar").a(32, 32)[0];
        this.total = total;
    }
}
