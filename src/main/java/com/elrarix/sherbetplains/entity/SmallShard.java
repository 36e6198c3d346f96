/*
 * A fixed decoration drawn from the "shardsmall" region at its spawn point, with a 46 by 65
 * collider placed there. update and interact do nothing, and it reports depth -2.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Hittable;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

public final class SmallShard extends Actor implements Hittable {

    private final ah texture;
    /**
     * The size is fixed here and not taken from the texture, so a new image needs this rectangle
     * changed to match.
     */
    private final CollisionRect bounds = new CollisionRect(0, 0, 46, 65);

    public SmallShard(AssetLoader assets, float x, float y) {
        texture = assets.getRegion("shardsmall");
        position.a(x, y);
        bounds.setPosition(x, y);
    }

    @Override
    public void update() {

    }

    @Override
    public void draw(d batch) {
        batch.a(texture, position.d, position.e);
    }

    @Override
    public int getDepth() {
        return -2;
    }

    @Override
    public void interact(Player player) {

    }

    @Override
    public Collider getCollider() {
        return bounds;
    }
}
