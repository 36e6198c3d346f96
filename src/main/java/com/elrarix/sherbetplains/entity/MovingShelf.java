/*
 * A Shelf that sways sideways by stepping through SWAY_VELOCITIES every fifth update. Once it sits
 * more than 3 below startY, it falls, with velocity.e dropping by 0.5 per update. The factories
 * choose row MODE_FIRST or MODE_SECOND of the shelf frames. Landing sets velocity.e to -0.1 until
 * the fall starts, and the shelf hides itself once position.e is not above 0.
 */
package com.elrarix.sherbetplains.entity;

import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

public final class MovingShelf extends Shelf {

    private boolean descending = false;

    /**
     * Sixteen horizontal steps whose groups of four sum to -3, 3, 3 and -3, so a full cycle
     * returns the shelf to its starting x.
     */
    private static final float[] SWAY_VELOCITIES = {
        -0.5f, -1, -1, -0.5f, // left
        0.5f, 1, 1, 0.5f, // right
        0.5f, 1, 1, 0.5f,
        -0.5f, -1, -1, -0.5f,
    };

    private int patternIndex = 0;

    private MovingShelf(AssetLoader assets, float x, float y, int mode) {
        super(assets, x, y, mode);
    }

    public static MovingShelf create(AssetLoader assets, float x, float y) {
        return new MovingShelf(assets, x, y, MODE_FIRST);
    }

    public static MovingShelf createSwaying(AssetLoader assets, float x, float y) {
        return new MovingShelf(assets, x, y, MODE_SECOND);
    }

    private byte tick = 0;

    @Override
    public void update() {
        visible = position.e > 0;
        if (!visible) {
            return;
        }

        // With velocity.e at -0.1 the shelf drops 0.1 per update and passes 3 below startY after
        // 31 updates, then starts falling.
        if (position.e < startY - 3) {
            descending = true;
            velocity.a(0, velocity.e - 0.5f);
        }
        this.moveBy(0, velocity.e);

        // tick is a byte and wraps from 127 to -128, so the gap from 125 to the next multiple,
        // -125, is six updates instead of five.
        if (!descending && tick++ % 5 == 0) {
            // The index is incremented before use, so the first step applies entry 1, and entry 0
            // is used only after wrapping.
            patternIndex++;
            if (patternIndex == SWAY_VELOCITIES.length) {
                patternIndex = 0;
            }
            moveBy(SWAY_VELOCITIES[patternIndex], 0);
        }
    }

    @Override
    protected void onPlayerLanded(Player player) {
        player.stopVertical();
        // Once descending, landing no longer resets velocity, so the fall keeps speeding up.
        if (!descending) {
            velocity.a(velocity.d, -0.1f);
        }
    }
}
