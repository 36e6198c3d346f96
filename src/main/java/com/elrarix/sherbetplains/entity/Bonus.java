/*
 * A collectible that shows one randomly chosen frame until the player's foot sensor overlaps its
 * bounds, at which point interact calls finish. finish plays a sound, reports the pickup through
 * the ProgressListener and moves the sparkle effect to the pickup point. From then on, update
 * advances the sparkles and draw renders them instead of the frame. Once the sparkles report
 * finished, visible is cleared.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.graphics.g2d.ah;
import com.elrarix.sherbetplains.ProgressListener;
import com.elrarix.sherbetplains.entities.Collidable;
import com.elrarix.sherbetplains.actors.effects.SparkleEmitter;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.Random;

public final class Bonus extends Actor implements Collidable {
    private final CollisionRect bounds = new CollisionRect(12.0F, 10.0F, 15.0F, 15.0F);

    private final AssetLoader assets;

    private final SparkleEmitter sparkles;

    private final ah[] frames;

    private final int frameIndex;
    private final ProgressListener game;

    /**
     * Every Bonus shares this generator, and it is seeded with a constant. The frames picked
     * therefore depend only on the order in which bonuses are built, and they repeat from run to
     * run.
     */
    private static final Random RANDOM = new Random(383L);

    public Bonus(AssetLoader a, ProgressListener g, float x, float y) {
        assets = a;
        sparkles = SparkleEmitter.create(a);
        frames = a.getRegion("bonus").a(20, 22)[0];

        position.a(x, y);

        bounds.setPosition(x, y);

        // nextInt throws IllegalArgumentException when frames is empty, so the region must yield
        // at least one frame.
        frameIndex = RANDOM.nextInt(frames.length);
        game = g;
    }

    @Override
    public final void update() {
        if (finished) {
            sparkles.update();
            if (sparkles.isFinished()) visible = false;
        }
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.d batcher) {
        if (!finished) {
            batcher.a(frames[frameIndex], position.d, position.e);
        } else {
            sparkles.render(batcher);
        }
    }

    @Override
    public final void interact(Player p) {
        if ((!finished) && (bounds.collidesWith(p.footSensor))) {
            finish();
        }
    }

    @Override
    public final void finish() {
        // Once finished is set, repeat calls do nothing. The sound, the onSweetCollected callback
        // and the sparkle move therefore happen at most once, even if finish is called again from
        // interact or elsewhere.
        if (!finished) {
            super.finish();
            assets.playSound("sherbet-plains/audio/sweet.wav");
            game.onSweetCollected();
            sparkles.moveAll(position.d + getFrameWidth() / 2.0F, position.e + frames[frameIndex].r / 2.0F);
        }
    }

    @Override
    public final int getDepth() {
        return -1;
    }

    @Override
    public final void drawDebug(com.badlogic.gdx.graphics.g2d.d batcher) {
        shapeRenderer.a(com.badlogic.gdx.graphics.glutils.r.Line);
        shapeRenderer.a(com.badlogic.gdx.graphics.b.v);
        shapeRenderer.a(bounds.c, bounds.d, bounds.e, bounds.f);
        shapeRenderer.b();
    }

    public final float getFrameWidth() {
        return frames[frameIndex].q;
    }

    @Override
    public final Collider getCollider() {
        return bounds;
    }
}
