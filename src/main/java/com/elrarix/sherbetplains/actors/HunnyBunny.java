/*
 * Defines a hopping enemy driven by a three-state timer loop. It rests for 1.5 seconds, crouches
 * for 0.5, then leaps toward the side it faces and returns to rest once hitWall is set. Defeat
 * needs more than one call to finish: the first call stuns it for half a second with blinking
 * frames, and only a later call, after that countdown has run out, runs the real defeat and
 * sparkle effect. Contact with the player also turns it toward the player, which sets the
 * direction of the next leap.
 */
package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.actors.effects.SparkleEmitter;
import com.elrarix.sherbetplains.collision.RectFrameBuilder;
import com.elrarix.sherbetplains.level.AssetLoader;

/**
 * A small bunny that is normally being a good boy, but can't help jumping around every now and then.
 */
public final class HunnyBunny extends WalkingEnemy {

    /**
     * Current state of animation. Can be set to switch between states.
     */
    private HunnyBunnyState state;

    /**
     * Row 0 of the hunnybunny sheet. Indices 0 to 2 are the state frames and 3 to 5 are their
     * stunned versions, picked by adding 3.
     */
    private final TextureRegion[] frames;

    private final SparkleEmitter hurtEffect;

    private float normalTimer = 0;

    private float preJumpTimer = 0;

    private float stunTimer = 0;

    private boolean stunFlip = false;

    private boolean stunned = false;

    /**
     * Initialises a new Hunnybunny with a position on screen.
     *
     * @param game AssetLoader so that sprites can be loaded.
     * @param x X position on screen.
     * @param y Y position on screen.
     */
    public HunnyBunny(AssetLoader game, final float x, final float y) {
        super(game, x, y, new RectFrameBuilder(9, 1, 17, 21)
                .setUpper(0.25f).setLower(0.25f).setMiddle(0, 0.5f, 1, 0.5f)
                .setSide(0.25f, 0.5f).build());
        hurtEffect = SparkleEmitter.createEvil(game);
        state = HunnyBunnyState.NORMAL;
        frames = game.getRegion("hunnybunny").split(34, 36)[0];
        // The first crouch comes after 1.5 seconds.
        normalTimer = 1.5f;
    }

    @Override
    public final void draw(final d batch) {
        if (!finished) {
            if (stunTimer > 0) {
                // stunned is always true while the stun countdown runs, so the frame switches
                // between the plain and the plus-3 version on each update as stunFlip toggles.
                batch.a(frames[stunned && stunFlip ? state.jumpPhase + 3 : state.jumpPhase], position.d, position.e);
            }
            else batch.a(frames[stunned ? state.jumpPhase + 3 : state.jumpPhase], position.d, position.e);
        }
        else hurtEffect.render(batch);
    }

    @Override
    public final void interact(final Player player) {
        // This call may stun or defeat the bunny through finish, or kill the player. The facing
        // set afterwards is what PRE_JUMP reads to pick the leap direction.
        super.interact(player);
        // Special case: turn to face the player
        facingRight = player.position.d > position.d;
    }

    @Override
    public final void finish() {
        // Calls made during the stun countdown do nothing; only a call once stunTimer has reached
        // zero or below runs the real defeat.
        if (stunned) {
            if (stunTimer <= 0) {
                super.finish();
                hurtEffect.moveAll(position.d, position.e);
            }
        }
        else {
            // The first hit only stops the bunny and starts a 0.5 second stun; after that, leaps
            // use the stunned impulses.
            velocity.set(0, 0);
            stunned = true;
            stunTimer = 0.5f;
        }
    }

    @Override
    public final void drawDebug(final d batch) {
        shape.draw(shapeRenderer, batch);
    }

    @Override
    public final void updateEnemy() {
        if (!finished) {
            // During the countdown nothing else runs, so the state timers pause and no moveBy is
            // made here.
            if (stunned && stunTimer > 0) {
                stunTimer -= Gdx.graphics.getDeltaTime();
                stunFlip = !stunFlip;
            }
            else {
                switch (state) {
                    case NORMAL: {
                        // Gravity scaled by 1.5 builds up in velocity, and only its second
                        // component is applied, so the bunny does not move sideways while resting.
                        velocity.add(0, game.getGravity() * 1.5f);
                        moveBy(0, velocity.e);
                        normalTimer -= Gdx.graphics.getDeltaTime();
                        if (normalTimer < 0) {
                            state = HunnyBunnyState.PRE_JUMP;
                            preJumpTimer = 0.5f;
                            normalTimer = 1.5f;
                        }
                        break;
                    }
                    case PRE_JUMP: {
                        preJumpTimer -= Gdx.graphics.getDeltaTime();
                        if (preJumpTimer < 0) {
                            state = HunnyBunnyState.JUMP;
                            // Stunned leaps add (±2, 3) to velocity instead of (±1.5, 4), with the
                            // sign taken from facingRight as last set by interact.
                            if (facingRight) {
                                if (stunned) velocity.add(2, 3);
                                else velocity.add(1.5f, 4);
                            }
                            else {
                                if (stunned) velocity.add(-2, 3);
                                else velocity.add(-1.5f, 4);
                            }
                            moveBy(velocity.d, velocity.e);
                        }
                        break;
                    }
                    case JUMP: {
                        // hitWall is recomputed by onContacts, so a leap ends as soon as the side
                        // part of the shape meets a solid tile; velocity is then cleared and
                        // resting resumes.
                        if (hitWall) {
                            velocity.set(0, 0);
                            state = HunnyBunnyState.NORMAL;
                        }
                        else {
                            velocity.add(0, game.getGravity() * 1.5f);
                            moveBy(velocity.d, velocity.e);
                        }
                        break;
                    }
                }
            }
        }
        else {
            // After defeat the sparkles play out, and the actor is hidden when they end.
            hurtEffect.update();
            if (hurtEffect.isFinished())
                visible = false;
        }
    }
}
