/*
 * Defines an enemy that sways back and forth on a tween and, when defeated, releases four
 * wandering sprites into the level. The tween drives the position through BeeSwarmTweenAccessor,
 * which also sets the facing, and updateEnemy advances both the two-frame animation clock and the
 * tween manager. finish stops the tween and queues the sprites, and getChildren hands them out
 * once, then returns an empty list.
 */
package com.elrarix.sherbetplains.actors;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.utils.Array;
import com.elrarix.sherbetplains.collision.OffsetRectFactory;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class BeeSwarm extends AnimatedEnemy {

    /**
     * Holds the sprites queued by finish until getChildren takes them.
     */
    private List bees = new ArrayList(4);

    private Animation animation;

    // Elapsed time
    private float stateTime = 0;

    private final TweenManager tweens = new TweenManager();

    /**
     * Constructs a swarm of bees that will start moving 24 pixels to the left.
     *
     * @param game AssetLoader to load assets from.
     * @param x X position in the entire level.
     * @param y Y position in the entire level.
     */
    public BeeSwarm(AssetLoader game, final float x, final float y) {
        super(game, new OffsetRectFactory(
                4, 4, 18, 10).create());
        // The tween target below is read from position.d after this move, so the move must come
        // first.
        moveTo(x + 12, y);
        facingRight = false;
        TextureRegion[][] beeSheet = game.getRegion("bees").split(24, 24);
        animation = new Animation(0.2f, new Array<TextureRegion>(new TextureRegion[] { beeSheet[0][3], beeSheet[0][2] }),
            com.badlogic.gdx.graphics.g2d.c.c);
        // Registration happens on every construction and binds the accessor for all BeeSwarm
        // targets.
        Tween.registerAccessor(BeeSwarm.class, new BeeSwarmTweenAccessor());
        // Targets position.d minus 24 over 2 seconds with Back easing. repeatYoyo with -1 repeats
        // forever and reverses after a 0.25 second pause, so the swarm swings between its start
        // and 24 units back.
        Tween move = Tween.to(this, BeeSwarmTweenAccessor.POSITION_X, 2f)
            .target(position.d - 24)
            .ease(Back.INOUT)
            .repeatYoyo(-1, 0.25f);
        move.start(tweens);
    }

    @Override
    public final void finish() {
        super.finish();
        // Killing the tween stops further moves, so the bees spawn from a fixed point.
        tweens.killAll();
        // Two bees to the right, two above
        bees.add(new WanderingSprite(game,
            position.d + 200 + 24, position.e));
        bees.add(new WanderingSprite(game,
            position.d + 200 + 24, position.e));
        bees.add(new WanderingSprite(game,
                position.d, position.e + 240 - 24));
        bees.add(new WanderingSprite(game,
                position.d, position.e + 240 - 24));
    }

    @Override
    public final Collection getChildren() {
        // Each queued sprite is returned exactly once: the list is copied and cleared, and later
        // calls get an empty list.
        List spawn = Collections.emptyList();
        if (!bees.isEmpty()) {
            // Flush internal list
            spawn = new ArrayList(bees);
            bees.clear();
        }
        return spawn;
    }

    @Override
    protected final void drawFrame(final d batch) {
        batch.a(flipFrame(animation.getKeyFrame(stateTime)), position.d, position.e);
    }

    @Override
    protected final void updateEnemy() {
        stateTime += Gdx.graphics.getDeltaTime();
        // The tween manager advances only here, so movement freezes once finish is called and
        // update stops calling updateEnemy.
        tweens.update(Gdx.graphics.getDeltaTime());
    }
}
