/*
 * A fixed 32 by 32 tile that always draws entry 1 of row 0 of the "arrowsrightleft" region's a(32,
 * 32) result. update and interact are empty, so it never moves or reacts to the player, but it
 * still exposes its bounds as a collider.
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

public final class ArrowTile extends Actor implements Hittable {

    /**
     * Row 0 of the region's a(32, 32) result; draw reads index 1, so this row needs at least two
     * entries.
     */
    private final ah[] frames;
    private final CollisionRect bounds = new CollisionRect(0, 0, 32, 32);

    public ArrowTile(AssetLoader assets, float x, float y) {
        frames = assets.getRegion("arrowsrightleft").a(32, 32)[0];
        position.a(x, y);
        // Position and bounds both start at the spawn point and stay there, because update does
        // nothing.
        bounds.setPosition(x, y);
    }

    @Override
    public void update() {

    }

    @Override
    public void draw(d batch) {
        batch.a(frames[1], position.d, position.e);
    }
    
    @Override
    public int getDepth() {
        return 1;
    }

    @Override
    public void interact(Player player) {
        
    }

    @Override
    public Collider getCollider() {
        return bounds;
    }
}
