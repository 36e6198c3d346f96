/*
 * Defines a flying enemy that drifts sideways at a constant speed while playing the animation tied
 * to its current state. Its animations are built once from the hoggo2 sheet, one for each
 * HoggoAnimation, and stored under that enum. drawFrame looks up the animation for state.animation
 * and flips it to match the facing.
 */
package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.collision.OffsetRectFactory;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Hoggo: a flying pig.
 */
public final class Hoggo extends AnimatedEnemy {

    /**
     * Animations that this Hoggo might be playing.
     */
    private final Map animations = new HashMap();

    /**
     * Current animation state. Can be updated to switch between
     * the animations that this Hoggo can play.
     */
    private HoggoState state;

    /**
     * Elapsed animation time.
     */
    private float stateTime = 0;

    /**
     * Horizontal speed that this Hoggo might have.
     */
    private final float speedX = 0.5f;

    /**
     * Vertical speed that this Hoggo might have.
     */
    private final float speedY = 0.5f;

    public Hoggo(final AssetLoader game, final float x, final float y) {
        super(game, new OffsetRectFactory(
                7, 7, 20, 14).create());
        moveTo(x, y);
        // Starts moving left, which matches facingRight being false.
        velocity.set(-speedX, 0);
        facingRight = false;
        loadAnimations(game);
        state = HoggoState.FLYING_FLAT;
    }

    private void loadAnimations(final AssetLoader game) {
        // Cells are 34 by 34 and only row 0 is used, so each frame index picks a column.
        TextureRegion[][] sheet = game.getRegion("hoggo2").split(34, 34);

        for (HoggoAnimation animation : HoggoAnimation.values()) {
            TextureRegion[] frames = new TextureRegion[animation.frameIndices.length];
            for (int i = 0; i < frames.length; i++)
                frames[i] = sheet[0][animation.frameIndices[i]];
            Animation anim = new Animation(animation.frameDuration, frames);
            // Copies the enum's playMode into anim.b_3 after construction instead of passing it to
            // the constructor.
            anim.b_3 = animation.playMode;
            animations.put(animation, anim);
        }
    }

    @Override
    protected final void drawFrame(final d batch) {
        batch.a(flipFrame(((Animation) animations.get(state.animation)).getKeyFrame(stateTime)), position.d, position.e);
    }

    @Override
    protected final void updateEnemy() {
        stateTime += Gdx.graphics.getDeltaTime();

        switch (state) {
        case FLYING_FLAT:
        case FLYING_UP:
        case FLYING_DOWN:
            // All three states give the same motion. Velocity is reset each frame to speedX in the
            // facing direction with zero in its second component, so no speed builds up.
            velocity.set(facingRight ? speedX : -speedX, 0);
            moveBy(velocity.d, velocity.e);
            break;
        }
    }
}
