/*
 * A falling fragment of a BrickBlock. It starts with velocity 2 or -2 and 3 depending on
 * direction, calls velocity.b(0, -0.3f) and moves by the result on each update, and finishes 500
 * ms after its first update. It has no collider and ignores the player; the owning block drives
 * its update and draw.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

final class BrickPiece extends Actor {

    final BrickBlock owner;

    private long expireTime = 0;

    private final ah texture;

    BrickPiece(BrickBlock owner, AssetLoader assets, boolean direction, int t) {
        super();
        this.owner = owner;
        velocity.a(direction ? 2 : -2, 3);
        texture = assets.getRegion("block").a(16, 16)[1][t];
    }

    @Override
    public void update() {
        // The timer starts on the first update rather than at construction, so fragments built
        // with the block do not expire before it breaks.
        if (expireTime == 0) {
            expireTime = System.currentTimeMillis() + 500;
        } else if (System.currentTimeMillis() > expireTime) {
            // After expiry the fragment stops moving; finished is the flag BrickBlock checks
            // before hiding itself.
            finish();
            return;
        }

        velocity.b(0, -0.3f);
        moveBy(velocity.d, velocity.e);
    }

    @Override
    public void draw(d batch) {
        if (!finished) {
            batch.a(texture, position.d, position.e);
        }
    }

    @Override
    public void interact(Player player) {

    }

    @Override
    public Collider getCollider() {
        return null;
    }
}
