/*
 * A collectible that draws one frame of the "cookies" region, chosen by the frame argument. When
 * the player's foot sensor touches its 22 by 22 bounds, finish plays a sound, reports frame to the
 * ProgressListener and centres the sparkle emitter on the cookie. After that, draw renders the
 * sparkles instead of the cookie, and update runs them until the emitter reports finished, then
 * hides the cookie.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.ProgressListener;
import com.elrarix.sherbetplains.actors.effects.SparkleEmitter;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Collidable;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

public final class Cookie extends Actor implements Collidable {

    private final AssetLoader assets;
    private final ah[] frames;

    private final CollisionRect bounds = new CollisionRect(0, 0, 22, 22);

    private final SparkleEmitter sparkles;
    private final ProgressListener world;
    /**
     * Used both as the index into frames and as the value passed to onStarCollected, so it must be
     * a valid index into row 0.
     */
    private final int frame;

    public Cookie(AssetLoader assets, ProgressListener world, float x, float y, int frame) {
        sparkles = SparkleEmitter.createStars(assets);
        this.assets = assets;
        frames = assets.getRegion("cookies").a(29, 30)[0];
        position.a(x, y);
        // Offset by 2 on each axis so the hit box sits inside the drawn frame.
        bounds.setPosition(x + 2, y + 2);
        this.frame = frame;
        this.world = world;
    }

    @Override
    public void update() {
        // Before collection there is nothing to update.
        if (finished) {
            sparkles.update();
            if (sparkles.isFinished()) {
                visible = false;
            }
        }
    }

    @Override
    public void draw(d batch) {
        if (!finished) {
            batch.a(frames[frame], position.d, position.e);
        } else {
            sparkles.render(batch);
        }
    }

    @Override
    public void interact(Player player) {
        // The finished check lets collection happen only once, so the sound and the listener call
        // are not repeated while the player stays on it.
        if (!finished && bounds.collidesWith(player.footSensor)) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        assets.playSound("sherbet-plains/audio/cookie.wav");
        world.onStarCollected(frame);
        // Adds half of the frame's q and r to the position. For example, position 100, 40 with q
        // 29 and r 30 puts the emitter at 114.5, 55.
        sparkles.moveAll(position.d + frames[frame].q / 2.0F, position.e + frames[frame].r / 2.0F);
    }

    @Override
    public int getDepth() {
        return -2;
    }

    @Override
    public void drawDebug(d batch) {
        shapeRenderer.a(com.badlogic.gdx.graphics.glutils.r.Line);
        shapeRenderer.a(com.badlogic.gdx.graphics.b.v);
        shapeRenderer.a(bounds.c, bounds.d, bounds.e, bounds.f);
        shapeRenderer.b();
    }

    @Override
    public Collider getCollider() {
        return bounds;
    }
}
