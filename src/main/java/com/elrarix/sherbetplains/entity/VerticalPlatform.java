/*
 * A platform that rises from startY to startY + 64 and back at 0.5 units per update, resting 500
 * ms at each end and after construction. Unlike HorizontalPlatform, update never checks activated,
 * so it moves whether or not the player has landed. onPlayerLanded only stops the player's
 * vertical motion and does not carry the player.
 */
package com.elrarix.sherbetplains.entity;

import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

public final class VerticalPlatform extends Shelf {
    private boolean movingUp = true;

    private long nextMoveTime = 0L;

    private VerticalPlatform(AssetLoader assets, float x, float y, int v) {
        super(assets, x, y, v);
        nextMoveTime = System.currentTimeMillis() + 500L;
    }

    public static VerticalPlatform createUp(AssetLoader assets, float x, float y) {
        return new VerticalPlatform(assets, x, y, MODE_FIRST);
    }

    public static VerticalPlatform createDown(AssetLoader assets, float x, float y) {
        return new VerticalPlatform(assets, x, y, MODE_SECOND);
    }

    @Override
    public final void update() {
        if (nextMoveTime < System.currentTimeMillis()) {
            if (movingUp) {
                moveBy(0.0F, 0.5F);
                // From startY, 128 steps reach exactly +64, which fails this strict test. The
                // 129th step reaches +64.5 and is snapped back to +64 before the platform
                // reverses.
                if (position.e > startY + 64.0F) {
                    moveTo(startX, startY + 64.0F);
                    movingUp = false;
                    nextMoveTime = System.currentTimeMillis() + 500L;
                }
            } else {
                moveBy(0.0F, -0.5F);
                if (position.e < startY) {
                    moveTo(startX, startY);
                    movingUp = true;
                    nextMoveTime = System.currentTimeMillis() + 500L;
                }
            }
        }
    }

    @Override
    protected final void onPlayerLanded(Player player) {
        player.stopVertical();
        activated = true;
    }
}
