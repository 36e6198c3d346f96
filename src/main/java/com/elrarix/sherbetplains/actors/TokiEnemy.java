/*
 * Adds a ranged attack to Toki using one reusable TokiFire. While walking, a cooldown counts down.
 * Once hitWall is set, the cooldown has run out and no fire is in flight, it enters animation
 * state 3, skips the parent update, moves only vertically and spawns the fire on the attack's
 * second frame. The attack ends when that animation finishes, which resets the cooldown to 1.5
 * seconds. draw, interact and drawDebug add the fire on top of the parent's behaviour, and after
 * defeat the actor stays visible until both the death effect and any live fire are done.
 */
package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.utils.Array;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

/**
 * Fire-breathing Toki, with a ranged attack.
 */
public final class TokiEnemy extends Toki {

    protected final int shotCount = 3;

    /**
     * Cooldown timer for fire bursts, in seconds.
     */
    private float fireCooldown;

    /**
     * The single fire burst that might exist at any time. This is
     * reused instead of instantiating a new one every time.
     */
    private final TokiFire fire;

    public TokiEnemy(final AssetLoader game, final float x, final float y) {
        super(game, x, y);
        fireCooldown = 0f;
        // With walksOffEdges false, the contact pass turns it back at platform edges instead of
        // letting it walk off.
        walksOffEdges = false;
        fire = new TokiFire(this);
    }

    @Override
    public final void draw(final d batch) {
        super.draw(batch);
        TokiFire fire = this.fire;
        if (fire.active) {
            // Uses the same toggle rule as flipFrame: the sprite ends up X-flipped exactly when
            // the fire faces left.
            if (fire.facingRight)
                fire.sprite.flip(fire.sprite.isFlipX(), false);
            else
                fire.sprite.flip(!fire.sprite.isFlipX(), false);
            batch.a(fire.sprite, fire.position.d, fire.position.e);
        }
    }

    @Override
    public final void interact(final Player player) {
        super.interact(player);
        TokiFire fire = this.fire;
        // Only a live fire kills; the sensor test runs first even when the fire is inactive.
        if (player.footSensor.collidesWith(fire.hitbox)) {
            if (fire.active)
                player.die();
        }
    }

    @Override
    public final void drawDebug(final d batch) {
        super.drawDebug(batch);
        TokiFire fire = this.fire;
        if (fire.active) {
            shapeRenderer.a(com.badlogic.gdx.graphics.glutils.r.Line);
            shapeRenderer.a(batch.h());
            shapeRenderer.a(com.badlogic.gdx.graphics.b.g);
            shapeRenderer.a(fire.hitbox.c, fire.hitbox.d, fire.hitbox.e, fire.hitbox.f);
            shapeRenderer.b();
        }
    }

    @Override
    public final void updateEnemy() {
        if (!finished) {
            if (animState != 3) {
                super.updateEnemy();
                fire.step();
                fireCooldown -= Gdx.graphics.getDeltaTime();
                // hitWall comes from the last contact pass, so an attack starts only while that
                // flag is set, fireCooldown is at or below zero and no fire is in flight.
                if (hitWall && fireCooldown <= 0f && !fire.active) {
                    animState = 3;
                    animTime = 0;
                }
            }
            else {
                animTime += Gdx.graphics.getDeltaTime();
                // Only the vertical part moves during the attack, so it holds its horizontal
                // place.
                velocity.add(0f, game.getGravity() * 1.5f);
                moveBy(0, velocity.e);
                if (animations.get(3).isAnimationFinished(animTime)) {
                    animState = 0;
                    animTime = 0;
                    // The next attack can't start until 1.5 seconds of walking have passed,
                    // counted in the other branch.
                    fireCooldown = 1.5f;
                }
                else {
                    // The frame stays at index 1 over several updates, and the active check keeps
                    // a new fire from being spawned on each of them.
                    if (animations.get(3).getKeyFrameIndex(animTime) == 1) {
                        TokiFire fire = this.fire;
                        if (!fire.active) {
                            // The hitbox is synced before the side offset of 15 or -10 is applied;
                            // fire.step below re-syncs it in the same update.
                            fire.position.set(fire.owner.position);
                            fire.syncHitbox();
                            fire.facingRight = fire.owner.facingRight;
                            if (fire.facingRight)
                                fire.position.add(15, 0);
                            else
                                fire.position.add(-10, 0);
                            fire.active = true;
                        }
                    }
                    // step moves a live fire one unit and deactivates it after 101 steps, when its
                    // lifetime of 50, reduced by 0.5 per step, falls below zero.
                    fire.step();
                }
            }
        }
        else {
            // A fire already in flight keeps going after defeat, and hiding the actor waits for
            // it.
            if (fire.active)
                fire.step();
            deathEffect.update();
            if (deathEffect.isFinished() && !fire.active)
                visible = false;
        }
    }

    @Override
    protected final void initAnimations() {
        TextureRegion[][] sprites
            = game
            .getRegion("toki")
            .split(24, 24);
        // Keys 0, 1 and 3 are filled here; key 3 is the attack animation, with two frames of 0.5
        // seconds, that updateEnemy waits on.
        animations.put(0, new Animation(0.25f,
            new Array<TextureRegion>(new TextureRegion[] {
                sprites[0][0],
                sprites[0][1] }),
            com.badlogic.gdx.graphics.g2d.c.c));
        animations.put(1, new Animation(0.25f,
            new Array<TextureRegion>(new TextureRegion[] { sprites[0][4] }),
            com.badlogic.gdx.graphics.g2d.c.a));
        animations.put(3, new Animation(0.5f,
            new Array<TextureRegion>(new TextureRegion[] {
                sprites[0][2],
                sprites[0][3] }),
            com.badlogic.gdx.graphics.g2d.c.a));
    }
}
