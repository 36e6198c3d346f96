/*
 * A stationary body, placed 16 and 14 units below the given coordinates, that carries three
 * StagBomb children spaced 20 units apart. It does nothing on update or on contact with the
 * player. The bombs do the work once getChildren has handed them to the caller.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.graphics.g2d.ah;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Hittable;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Stag extends Actor implements Hittable {
    private final ah sprite;

    private final CollisionRect bounds = new CollisionRect(0.0F, 0.0F, 64.0F, 30.0F);

    private List bombs = new ArrayList();

    public Stag(AssetLoader assets, float x, float y) {
        sprite = assets.getRegion("stag");
        moveTo(x - 16.0F, y - 14.0F);

        bounds.setPosition(x - 16.0F, y - 14.0F);

        ah bombSprite = assets.getRegion("stagbomb");

        for (int i = 0; i < 3; i++) {
            // If position.d holds the 84 passed to moveTo for x = 100, the three bombs get 89, 109
            // and 129 as their first coordinate and position.e + 12 as their second.
            bombs.add(new StagBomb(this, assets, bombSprite, 5.0F + position.d + i * 20, position.e + 12.0F, (byte) 0));
        }
    }

    @Override
    public final void update() {
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.d batcher) {
        batcher.a(sprite, position.d, position.e);
    }

    @Override
    public final void interact(Player player) {}

    @Override
    public final void drawDebug(com.badlogic.gdx.graphics.g2d.d batcher) {
        shapeRenderer.a(com.badlogic.gdx.graphics.glutils.r.Line);
        shapeRenderer.a(com.badlogic.gdx.graphics.b.v);
        shapeRenderer.a(bounds.c, bounds.d, bounds.e, bounds.f);
        shapeRenderer.b();
    }

    // hands the bombs out once and forgets them
    @Override
    public final Collection getChildren() {
        // The copy is taken before clear because returning bombs itself would hand out a list that
        // the next line empties.
        ArrayList list = new ArrayList(bombs);
        bombs.clear();
        return list;
    }

    @Override
    public final Collider getCollider() {
        return bounds;
    }
}
