/*
 * Plays a five-frame animation once, then waits 1500 ms before playing it again. update advances
 * stateTime only once the current time has passed nextResetTime, and draw renders the frame for
 * stateTime at the actor's position. The collider is a fixed 48 by 64 rectangle placed at the
 * spawn point and never moved. The class implements Hittable, but interact does nothing.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Hittable;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.Arrays;
import java.util.List;

public final class AnimatedShard extends Actor implements Hittable {

    /**
     * Starts at 1 so that the first active update resets it to 0 and playback begins from the
     * first frame.
     */
    private float stateTime = 1f;
    /**
     * The first playback is also delayed by 1500 ms, counted from construction.
     */
    private long nextResetTime = System.currentTimeMillis() + 1500;
    private final a animation;
    private final CollisionRect bounds = new CollisionRect(0, 0, 48, 64);

    public AnimatedShard(AssetLoader assets, float x, float y) {
        ah[][] frames = assets.getRegion("shard").a(48, 64);
        // Takes five entries, columns 0 to 4 of row 0 of the "shard" region's a(48, 64) result;
        // the list only serves to build the array handed to the animation.
        List<ah> idle = Arrays.asList(frames[0][0], frames[0][1], frames[0][2], frames[0][3], frames[0][4]);
        position.a(x, y);
        bounds.setPosition(x, y);
        animation = new a(0.15f, idle.toArray(new ah[idle.size()]));
        animation.b_3 = c.a;
    }

    @Override
    public void update() {
        if (System.currentTimeMillis() > nextResetTime) {
            // Any value of 1 or more restarts playback from 0. This covers the value 1 set when a
            // cycle ends.
            if (stateTime >= 1) {
                stateTime = 0;
            }

            stateTime += Gdx.graphics.getDeltaTime();

            // once the animation has run through, wait before playing it again
            if (animation.c(stateTime)) {
                // Setting stateTime to 1 makes the first update after this new wait start again at
                // 0.
                nextResetTime = System.currentTimeMillis() + 1500;
                stateTime = 1;
            }
        }
    }

    @Override
    public void draw(d batch) {
        batch.a(animation.a(stateTime), position.d, position.e);
    }
    
    @Override
    public int getDepth() {
        return 3;
    }

    @Override
    public void interact(Player player) {
        
    }

    @Override
    public Collider getCollider() {
        return bounds;
    }
}
