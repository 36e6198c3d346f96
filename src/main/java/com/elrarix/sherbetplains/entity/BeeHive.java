/*
 * A Tree that also plays a four-frame buzz animation. update runs Tree's update and then adds the
 * frame delta to stateTime. draw renders the tree first, then the current animation frame offset
 * by 16 and 37 from the position.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.Arrays;
import java.util.List;

public final class BeeHive extends Tree {

    private float stateTime = 0;
    private final a animation;

    public BeeHive(AssetLoader assets, float x, float y) {
        super(assets, x, y);
        ah[][] frames = assets.getRegion("beehive").a(37, 19);
        // Takes column 0 of rows 0 to 3, so the frames come from one column of the result rather
        // than one row.
        List<ah> buzz = Arrays.asList(frames[0][0], frames[1][0], frames[2][0], frames[3][0]);
        animation = new a(0.15f, buzz.toArray(new ah[buzz.size()]));
        animation.b_3 = c.c;
    }

    @Override
    public void update() {
        super.update();

        // stateTime only ever grows; the mode assigned to animation in the constructor decides how
        // playback wraps.
        stateTime += Gdx.graphics.getDeltaTime();
    }

    @Override
    public final void draw(d batch) {
        super.draw(batch);
        batch.a(animation.a(stateTime), position.d + 16, position.e + 37);
    }
}
