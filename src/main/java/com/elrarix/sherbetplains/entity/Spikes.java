/*
 * A static spike strip whose 16 by 7 hitbox reacts only while it overlaps the player's foot
 * sensor. It first pushes the player's side sensors out in 0.1 steps, then kills the player if the
 * step sensor still overlaps. A head sensor that rose into the strip is pushed back out before
 * creep is called.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.graphics.g2d.ah;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.entities.Triggerable;
import com.elrarix.sherbetplains.level.AssetLoader;

public final class Spikes extends Actor implements Triggerable {
    private final ah sprite;

    protected final CollisionRect hitbox;

    private Spikes(AssetLoader assets, float x, float y, int tx) {
        hitbox = new CollisionRect(0.0F, 0.0F, 16.0F, 7.0F);
        // tx selects index [0][tx] of the array returned by a(16, 16): 1 for createRight and 0 for
        // createLeft.
        sprite = assets.getRegion("spikes").a(16, 16)[0][tx];
        moveTo(x, y);
        hitbox.setPosition(position.d, position.e);
    }

    public static Spikes createRight(AssetLoader assets, float x, float y) {
        return new Spikes(assets, x, y, 1);
    }

    public static Spikes createLeft(AssetLoader assets, float x, float y) {
        return new Spikes(assets, x, y, 0);
    }

    @Override
    public final void update() {
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.d batcher) {
        batcher.a(sprite, position.d, position.e);
    }

    @Override
    public final void interact(Player player) {
        if (!finished && hitbox.collidesWith(player.footSensor)) {
            // push the player back out of the spikes on the side he came from
            if (hitbox.collidesWith(player.rightSensor) && player.velocity.d >= 0.0F) {
                while (hitbox.collidesWith(player.rightSensor)) {
                    player.moveBy(-0.1F, 0.0F);
                }
            }
            if (hitbox.collidesWith(player.leftSensor) && player.velocity.d <= 0.0F) {
                while (hitbox.collidesWith(player.leftSensor)) {
                    player.moveBy(0.1F, 0.0F);
                }
            }
            if (hitbox.collidesWith(player.stepSensor)) {
                player.die();
            }
            if (hitbox.collidesWith(player.headSensor) && player.velocity.e > 0.0F) {
                while (hitbox.collidesWith(player.headSensor)) {
                    player.moveBy(0.0F, -0.1F);
                }
                // The loop stops on the first 0.1 step that clears the head sensor. The move after
                // creep returns the player by that same 0.1.
                player.creep();
                player.moveBy(0.0F, 0.1F);
            }
        }
    }

    @Override
    public final void drawDebug(com.badlogic.gdx.graphics.g2d.d batcher) {
        shapeRenderer.a(com.badlogic.gdx.graphics.glutils.r.Line);
        shapeRenderer.a(com.badlogic.gdx.graphics.b.v);
        shapeRenderer.a(hitbox.c, hitbox.d, hitbox.e, hitbox.f);
        shapeRenderer.b();
    }

    @Override
    public final Collider getCollider() {
        return hitbox;
    }
}
