/*
 * A platform that, once activated (onPlayerLanded sets the flag), shuttles between startX and
 * startX + 60 at 0.5 units per update and waits 1.5 seconds at each end. onPlayerLanded moves the
 * rider by the same 0.5 step so the player travels with it. It skips that carry while the platform
 * is waiting or on the tick it turns.
 */
package com.elrarix.sherbetplains.entity;

import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

public final class HorizontalPlatform extends Shelf {
    private boolean movingRight = true, justTurned = false, paused = true;

    private long nextTurnTime = 0L;

    private HorizontalPlatform(AssetLoader assets, float x, float y, int v) {
        super(assets, x, y, v);
        // The first wait is counted from construction. A player who lands more than 1.5 seconds
        // later sets the platform moving on the very next update.
        nextTurnTime = System.currentTimeMillis() + 1500l;
    }

    public static HorizontalPlatform createRight(AssetLoader assets, float x, float y) {
        return new HorizontalPlatform(assets, x, y, MODE_FIRST);
    }

    public static HorizontalPlatform createLeft(AssetLoader assets, float x, float y) {
        return new HorizontalPlatform(assets, x, y, MODE_SECOND);
    }

    @Override
    public final void update() {
        if (activated) {
            // justTurned is cleared on every active update, so it only blocks the carry in
            // onPlayerLanded during the tick on which the platform reversed.
            justTurned = false;
            if (nextTurnTime < System.currentTimeMillis()) {
                paused = false;
                if (movingRight) {
                    moveBy(0.5F, 0.0F);
                    // Starting from startX, 120 steps reach exactly startX + 60, which fails this
                    // strict test. The 121st step reaches +60.5 and is snapped back to +60 before
                    // the platform turns.
                    if (position.d > startX + 60.0F) {
                        super.moveTo(startX + 60.0F, startY);
                        movingRight = false;
                        justTurned = true;
                        nextTurnTime = System.currentTimeMillis() + 1500l;
                        paused = true;
                    }
                } else {
                    moveBy(-0.5F, 0.0F);
                    if (position.d < startX) {
                        super.moveTo(startX, startY);
                        movingRight = true;
                        justTurned = true;
                        nextTurnTime = System.currentTimeMillis() + 1500l;
                        paused = true;
                    }
                }
            }
        }
    }

    @Override
    protected final void onPlayerLanded(Player player) {
        if (movingRight) {
            if (!justTurned && !paused) {
                player.moveBy(0.5F, 0.0F);
            }
        } else {
            if (!justTurned && !paused) {
                player.moveBy(-0.5F, 0.0F);
            }
        }
        player.stopVertical();
        activated = true;
    }
}
