/*
 * A bomb hung from a Stag that falls once the player's foot sensor meets the trigger area, and
 * kills a player whose foot sensor touches its hitbox while active. It becomes harmless once it
 * overlaps any collider passed to onContacts. update moves it by velocity.e and re-anchors the
 * hitbox, so getCollider and both checks in interact follow the falling bomb.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.graphics.g2d.ah;
import com.elrarix.sherbetplains.actors.ContactListener;
import com.elrarix.sherbetplains.actors.Enemy;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.collision.OffsetRect;
import com.elrarix.sherbetplains.collision.OffsetRectFactory;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.Iterator;
import java.util.List;

final class StagBomb extends Enemy implements ContactListener {
    final Stag owner;

    private final OffsetRect hitbox = new OffsetRectFactory(3.0F, 6.0F, 8.0F, 9.0F).create();

    // area below the bomb; the bomb drops once the player enters it
    private final CollisionRect trigger = new CollisionRect();

    private boolean triggered = false;

    private final ah sprite;

    private StagBomb(Stag stag, AssetLoader assets, ah bombSprite, float x, float y) {
        super(assets);
        owner = stag;
        sprite = bombSprite;
        moveTo(x, y);
        hitbox.translate(position);
        // For a bomb at (89, 40), the arguments are (76, -60, 39, 100): the first two sit 13 and
        // 100 below the bomb's own coordinates.
        trigger.set(x - 13.0F, y - 100.0F, 39.0F, 100.0F);
    }

    StagBomb(Stag stag, AssetLoader assets, ah bombSprite, float x, float y, byte ignored) {
        this(stag, assets, bombSprite, x, y);
    }

    @Override
    public final void update() {
        moveBy(0.0F, velocity.e);

        hitbox.translate(position);
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.d batcher) {
        batcher.a(sprite, position.d, position.e);
    }

    @Override
    public final void interact(Player player) {
        if ((!triggered) && (player.footSensor.a(trigger))) {
            // triggered stops the call to velocity.a(0, -3) from repeating, so later overlaps with
            // trigger do not restart the fall.
            triggered = true;
            velocity.a(0.0F, -3.0F);
        }
        if ((player.footSensor.collidesWith(hitbox.offsetRect)) && (active)) {
            player.die();
        }
    }

    @Override
    public final void onContacts(List actors, List colliders) {
        Iterator it = colliders.iterator();
        while (it.hasNext()) {
            Collider c = (Collider) it.next();
            if (hitbox.offsetRect.collidesWith(c)) {
                velocity.a(0.0F, 0.0F);
                // Clearing active here is what switches off the kill check in interact once the
                // bomb has landed.
                active = false;
            }
        }
    }

    @Override
    public final Collider getCollider() {
        return hitbox.offsetRect;
    }
}
