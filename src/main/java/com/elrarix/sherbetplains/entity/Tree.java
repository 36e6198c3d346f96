/*
 * Static scenery with a 64 by 111 collision rectangle at its position. update and interact do
 * nothing, so it only draws itself and serves its bounds as a collider, at depth 3.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.graphics.g2d.ah;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Hittable;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

/**
 * The class is not final, but subclasses can only override update and draw, because interact,
 * getCollider and getDepth are final.
 */
public class Tree extends Actor implements Hittable {
    private final CollisionRect bounds = new CollisionRect(0.0F, 0.0F, 64.0F, 111.0F);
    private final ah sprite;

    public Tree(AssetLoader assets, float x, float y) {
        sprite = assets.getRegion("tree");
        position.a(x, y);
        bounds.setPosition(x, y);
    }

    @Override
    public void update() {
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.d batcher) {
        batcher.a(sprite, position.d, position.e);
    }

    @Override
    public final void interact(Player player) {
    }

    @Override
    public final Collider getCollider() {
        return bounds;
    }

    @Override
    public final int getDepth() {
        return 3;
    }
}
