/*
 * A solid 16 by 16 block that pushes the player out like BrickBlock. A hit from below switches it
 * to its hit texture and plays a six-step bounce from BOUNCE_OFFSETS. On the second step of the
 * first bounce it creates a Bonus above itself, raises it by 2 per step while it is unfinished,
 * and calls its finish when the bounce ends. From then on update forwards to the Bonus and draw
 * renders it with the block. The factories pick row 0 or 1 of the "questionblock" region.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.ProgressListener;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.entities.Triggerable;
import com.elrarix.sherbetplains.level.AssetLoader;

public final class QuestionBlock extends Actor implements Triggerable {

    /**
     * The offsets sum to zero (1+1-2+0.5+0.5-1), so each bounce ends where it started.
     */
    private static final float[] BOUNCE_OFFSETS = {1, 1, -2, 0.5f, 0.5f, -1};

    private final AssetLoader assets;
    private final ah textureIdle;
    private final ah textureHit;

    private final CollisionRect bounds = new CollisionRect(0, 0, 16, 16);

    private final ProgressListener world;

    private int bounceStep = 0;
    /**
     * A bounce advances only while this is true and bounceStep is below the table length.
     */
    public boolean bouncing = false;

    /**
     * Only ever set to true and only read by draw, so the hit texture stays after the first hit.
     */
    private boolean hit = false;

    /**
     * Created at most once, during the first bounce; later bounces reuse the same Bonus without
     * moving it.
     */
    private Bonus item = null;

    private QuestionBlock(AssetLoader assets, ProgressListener world, float x, float y, int t) {
        this.assets = assets;
        moveTo(x, y);
        textureIdle = assets.getRegion("questionblock").a(16, 16)[t][1];
        textureHit = assets.getRegion("questionblock").a(16, 16)[t][2];
        bounds.setPosition(position.d, position.e);
        this.world = world;
    }

    public static QuestionBlock create(AssetLoader assets, ProgressListener world, float x, float y) {
        return new QuestionBlock(assets, world, x, y, 0);
    }

    public static QuestionBlock createHit(AssetLoader assets, ProgressListener world, float x, float y) {
        return new QuestionBlock(assets, world, x, y, 1);
    }

    @Override
    public void update() {
        if (bouncing && bounceStep < BOUNCE_OFFSETS.length) {

            moveBy(0, BOUNCE_OFFSETS[bounceStep]);
            bounceStep++;

            // At bounceStep 2 the block has risen 1+1 = 2, its peak. The Bonus is centred across
            // the block using half of textureIdle.q minus half the bonus frame width, and placed
            // textureIdle.r above it.
            if (item == null && bounceStep == 2) {
                item = new Bonus(assets, world, position.d, position.e);
                item.moveTo(position.d + textureIdle.q / 2 - item.getFrameWidth() / 2.0F, position.e + textureIdle.r);
            }
            // item is never null here, because the step-2 branch of the first bounce always runs
            // before bounceStep reaches 6.
            if (bounceStep == BOUNCE_OFFSETS.length) {
                bounceStep = 0;
                bouncing = false;
                item.finish();
            }

            // In the first bounce the Bonus rises at steps 2 to 5, four times 2 = 8. At step 6 it
            // is already finished, so it is not raised.
            if (item != null && !item.finished) {
                item.moveBy(0, 2);
            }
        }
        // The Bonus runs its own update only after finish; before that, its motion comes only from
        // the moveBy calls above.
        if (item != null && item.finished) {
            item.update();
        }
    }

    @Override
    public void draw(d batch) {
        if (!hit) {
            batch.a(textureIdle, position.d, position.e);
        } else {
            batch.a(textureHit, position.d, position.e);
            if (item != null) {
                item.draw(batch);
            }
        }
    }

    @Override
    public void interact(Player player) {
        if (bounds.collidesWith(player.footSensor)) {
            if (bounds.collidesWith(player.rightSensor) && player.velocity.d >= 0) {
                while (bounds.collidesWith(player.rightSensor)) {
                    player.moveBy(-0.1f, 0);
                }
            }

            if (bounds.collidesWith(player.leftSensor) && player.velocity.d <= 0) {
                while (bounds.collidesWith(player.leftSensor)) {
                    player.moveBy(0.1f, 0);
                }
            }

            if (bounds.collidesWith(player.stepSensor)) {
                while (bounds.collidesWith(player.stepSensor)) {
                    player.moveBy(0, 0.1f);
                }
                player.stopVertical();
            }

            // A head hit while velocity.e is positive marks the block hit. Unlike BrickBlock, it
            // stays solid afterwards.
            if (bounds.collidesWith(player.headSensor) && player.velocity.e > 0) {
                while (bounds.collidesWith(player.headSensor)) {
                    player.moveBy(0, -0.1f);
                }
                player.creep();
                hit = true;
                player.moveBy(0, 0.1f);
                // bounceStep is 0 only between bounces, so a hit during a bounce does not restart
                // it.
                if (bounceStep == 0) {
                    bouncing = true;
                }
            }
        }
    }

    @Override
    public void drawDebug(d batch) {
        shapeRenderer.a(com.badlogic.gdx.graphics.glutils.r.Line);
        shapeRenderer.a(com.badlogic.gdx.graphics.b.v);
        shapeRenderer.a(bounds.c, bounds.d, bounds.e, bounds.f);
        shapeRenderer.b();
    }

    @Override
    public int getDepth() {
        return -1;
    }

    @Override
    public Collider getCollider() {
        return bounds;
    }
}
