/*
 * Base class for one-way 64 by 5 platforms. The player is caught only when the step sensor
 * overlaps while moving down; it is then lifted out in 0.1 steps and passed to the subclass's
 * onPlayerLanded. moveTo and moveBy keep the bounds offset by 1 from the position, and moveTo
 * records the first placement in startX and startY. Drawing, depth and collider are final, so
 * subclasses only supply update and landing behaviour.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

public abstract class Shelf extends Actor {

    /**
     * Row indices into the "shelf" region's a(66, 8) result, passed as mode by subclass factories.
     */
    protected static int MODE_FIRST = 0, MODE_SECOND = 1, MODE_THIRD = 2;

    private final ah[] frames;
    protected int counter = 0;
    /**
     * -1 means not yet placed. A spawn with both x and y negative leaves them negative, so a later
     * moveTo would overwrite them.
     */
    protected float startX = -1, startY = -1;
    protected final CollisionRect bounds = new CollisionRect(0, 0, 64, 5);
    protected boolean activated = false;

    public Shelf(AssetLoader assets, float x, float y, int mode) {
        // Field initialisers have already set bounds, startX and startY, so calling moveTo first
        // records the spawn point.
        moveTo(x, y);
        velocity.a(0, 0);
        frames = assets.getRegion("shelf").a(66, 8)[mode];
        visible = true;
        counter = 4;
    }

    @Override
    public final void moveBy(float x, float y) {
        super.moveBy(x, y);
        bounds.setPosition(position.d + 1, position.e + 1);
    }

    @Override
    public final void draw(d batch) {
        batch.a(frames[0], position.d, position.e);
    }

    @Override
    public final void interact(Player player) {
        // The velocity.e < 0 check makes the shelf one-way: a player rising through it is not
        // caught.
        if (bounds.collidesWith(player.stepSensor) && player.velocity.e < 0) {
            while (bounds.collidesWith(player.stepSensor)) {
                player.moveBy(0, 0.1f);
            }
            onPlayerLanded(player);
        }
    }

    @Override
    public final void moveTo(float x, float y) {
        super.moveTo(x, y);
        // Shifting the bounds by 1 on each axis keeps them inside the drawn frame.
        bounds.setPosition(position.d + 1, position.e + 1);
        // remember the first placement as the resting position
        if (startX < 0 && startY < 0) {
            startX = x;
            startY = y;
        }
    }

    @Override
    public final void drawDebug(d batch) {
        shapeRenderer.a(com.badlogic.gdx.graphics.glutils.r.Line);
        shapeRenderer.a(com.badlogic.gdx.graphics.b.v);
        shapeRenderer.a(bounds.c, bounds.d, bounds.e, bounds.f);
        shapeRenderer.b();
    }
    
    @Override
    public final int getDepth() {
        return -1;
    }

    protected abstract void onPlayerLanded(Player player);

    @Override
    public final Collider getCollider() {
        return bounds;
    }
}
