/*
 * Runs the player character: each update reads jump and direction input, adjusts velocity, moves
 * by it and then pushes the player out of level colliders using five sensor rectangles that follow
 * the position. The moveBy and moveTo overrides re-place the sensors after every move, which the
 * collision loops rely on. draw picks an animation from velocity, and die spends lives and starts
 * a blinking respawn window. Once dead is set, update does nothing.
 */
package com.elrarix.sherbetplains.entities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.glutils.r;
import com.badlogic.gdx.math.am;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.input.ControlHints;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * The player character: input handling, movement, collision against the
 * level's colliders and animation all live here.
 */
public class Player extends Entity {
    private static final am size = new am(12, 20);

    public boolean dead = false;
    /**
     * Read once at construction; a later change to MainGame.gameUnlocked leaves an existing
     * player's lives alone.
     */
    public int lives = MainGame.gameUnlocked ? 5 : 3;
    /**
     * Set by die; while it lasts, further hits are ignored and blinkOn flickers.
     */
    private boolean respawning = false;
    private float respawnTimer = 0f;
    private boolean blinkOn = true;

    public final CollisionRect footSensor = new CollisionRect();
    public final CollisionRect headSensor = new CollisionRect();
    public final CollisionRect stepSensor = new CollisionRect();
    public final CollisionRect leftSensor = new CollisionRect();
    public final CollisionRect rightSensor = new CollisionRect();

    private final CollisionRect[] sensors = new CollisionRect[] {
        footSensor
    ,   headSensor
    ,   stepSensor
    ,   leftSensor
    ,   rightSensor
    };

    private final Map animations = new HashMap();
    private boolean facingRight = true;
    /**
     * True while a held jump is still gaining; gravity is skipped as long as it is set.
     */
    private boolean jumpBoosting = false;
    /**
     * Reset to 0 whenever facing changes, so the new direction's animation starts at its first
     * frame.
     */
    public float stateTime = 0f;
    private boolean jumpSoundPlayed = false;

    private final ControlHints controls;
    private final AssetLoader assets;

    public Player (final ControlHints controls, final AssetLoader audio
    ,              final float initialX, final float initialY) {

        super(new am(initialX, initialY), new am(0f, 0f));

        this.assets = audio;
        ah texture = audio.getRegion(MainGame.gameUnlocked ? "max_in_hat" : "max");

        this.controls = controls;

        positionSensors();

        ah[][] tmp = texture.a(24, 39);

        // One animation per PlayerAnimation constant, with frames taken from row 0 of tmp at the
        // listed indices; RUN, for example, uses 2, 3, 4, 3.
        for (PlayerAnimation anim : PlayerAnimation.values()) {
            ah[] frames = new ah[anim.frameIndices.length];
            for (int fi = 0; fi < frames.length; fi++) {
                frames[fi] = tmp[0][anim.frameIndices[fi]];
            }
            com.badlogic.gdx.graphics.g2d.a animation = new com.badlogic.gdx.graphics.g2d.a(anim.frameDuration, frames);
            animation.b_3 = anim.playMode;

            this.animations.put(anim, animation);
        }
    }

    private void drawAnimation(final com.badlogic.gdx.graphics.g2d.d batch, final PlayerAnimation anim) {
        // Drawing nothing while blinkOn is false makes the player flicker during respawn, since
        // update toggles it every frame.
        if (blinkOn) {
            com.badlogic.gdx.graphics.g2d.a animation = (com.badlogic.gdx.graphics.g2d.a)this.animations.get(anim);
            ah frame = animation.a(this.stateTime);
            boolean flipX = this.facingRight;
            if (flipX) {
                flipX = frame.i();
            } else {
                flipX = !frame.i();
            }
            frame.a(flipX, false);
            batch.a(frame, this.position.d, this.position.e - 1);
        }
    }

    private void positionSensors() {
        // With position.d = 10, x is 15, so rightSensor gets 22 and stepSensor gets 20.5.
        final float x = this.position.d + 5;
        final float y = this.position.e;

        if (this.footSensor.e == 0) {
            // Doesn't exist; create with these params
            this.footSensor.a(x, y, 14, 34);
            this.leftSensor.a(x, y + 8.5f, 7, 17);
            this.rightSensor.a(x + 7, y + 8.5f, 7, 17);
            this.headSensor.a(x, y + 25.5f, 14, 8.5f);
            this.stepSensor.a(x + 3.5f + 2, y, 7, 8.5f);
        } else {
            // Exists, update region
            this.footSensor.b(x, y);
            this.leftSensor.b(x, y + 8.5f);
            this.rightSensor.b(x + 7, y + 8.5f);
            this.headSensor.b(x, y + 25.5f);
            // stepSensor sits 2 toward the facing side (20.5 or 16.5 for x = 15); turning alone
            // does not move it until the next moveBy or moveTo.
            if (this.facingRight) {
                this.stepSensor.b(x + 3.5f + 2, y);
            } else {
                this.stepSensor.b(x + 3.5f - 2, y);
            }
        }
    }

    public void update() {
        if (!this.dead) {
            final com.badlogic.gdx.l input = Gdx.input;

            this.stateTime += Gdx.graphics.getDeltaTime();

            // respawnTimer starts at 1 from die and drops by frame time; blinkOn is forced true at
            // the end so the player is not left hidden.
            if (this.respawning) {
                this.blinkOn = !this.blinkOn;

                this.respawnTimer -= Gdx.graphics.getDeltaTime();

                if (this.respawnTimer < 0) {
                    this.respawning = false;
                    this.blinkOn = true;
                }
            }

            // 96 is BUTTON_A, 62 is SPACE
            if (input.isKeyPressed(96) || input.isKeyPressed(62) || controls.isJumpHeld) {
                // A jump starts only when velocity.e is exactly 0, as the landing code leaves it,
                // or continues while boosting.
                if (this.velocity.e == 0 || this.jumpBoosting) {
                    this.velocity.b(0, 1);

                    // Past 6.0 the boost ends at 6.0; below it the boost goes on, and the sound
                    // plays on its first step only.
                    if (this.velocity.e > 6.0f) {
                        this.velocity.a(this.velocity.d, 6.0f);
                        this.jumpBoosting = false;
                    } else {
                        this.jumpBoosting = true;

                        if (!this.jumpSoundPlayed) {
                            this.assets.playSound("sherbet-plains/audio/jump.wav");
                            this.jumpSoundPlayed = true;
                        }
                    }
                }
            } else {
                this.jumpBoosting = false;
            }

            // Gravity, scaled by 3, applies on every update with no active boost and re-arms the
            // jump sound.
            if (!this.jumpBoosting) {
                this.velocity.b(0, this.assets.getGravity() * 3);
                this.jumpSoundPlayed = false;
            }

            // Limit fall speed.
            if (this.velocity.e < -5.0f) {
                this.velocity.a(this.velocity.d, -5.0f);
            }

            // 22 is DPAD_RIGHT, 21 is DPAD_LEFT
            if (input.isKeyPressed(22) || controls.isRightHeld) {
                if (!this.facingRight) {
                    this.stateTime = 0;
                }
                this.facingRight = true;
                this.velocity.b(0.1f, 0);
                // 2.25 is the speed limit; draw shows RUN only at exactly this value.
                if (Math.abs(this.velocity.d) > 2.25f) {
                    this.velocity.a(2.25f, this.velocity.e);
                }
            } else if (!input.isKeyPressed(21) && !controls.isLeftHeld) {
                // Friction pulls velocity.d toward zero from either side and snaps it to 0 instead
                // of crossing, so only one of these two blocks acts per update.
                if (this.velocity.d > 0) {
                    this.velocity.b(-this.assets.getFriction(), 0);

                    if (this.velocity.d < 0) {
                        this.velocity.a(0, this.velocity.e);
                    }
                }

                if (this.velocity.d < 0) {
                    this.velocity.b(this.assets.getFriction(), 0);

                    if (this.velocity.d > 0) {
                        this.velocity.a(0, this.velocity.e);
                    }
                }
            } else {
                if (this.facingRight) {
                    this.stateTime = 0;
                }
                this.facingRight = false;
                this.velocity.b(-0.1f, 0);
                if (Math.abs(this.velocity.d) > 2.25f) {
                    this.velocity.a(-2.25f, this.velocity.e);
                }
            }

            moveBy(this.velocity.d, this.velocity.e);

            // position.d may not go below 0; at that edge horizontal speed is dropped.
            if (this.position.d < 0) {
                moveTo(0, this.position.e);
                this.velocity.a(0, this.velocity.e);
            }

            // footSensor is the query region, and every case still requires a direct footSensor
            // overlap; Solidity values other than these two are ignored.
            for (Object o : this.assets.colliders.query(this.footSensor)) {
                Collider collider = (Collider)o;

                switch (collider.getSolidity()) {
                    case SOLID:
                        if (collider.collidesWith(this.footSensor)) {
                            // Pushes back only when moving toward that side or standing still;
                            // each 0.1 step re-places the sensors through moveBy, which is what
                            // lets the loop end.
                            if (collider.collidesWith(this.rightSensor) && this.velocity.d >= 0) {
                                while (collider.collidesWith(this.rightSensor)) {
                                    moveBy(-0.1f, 0);
                                }

                                this.velocity.a(0.1f, this.velocity.e);
                            }

                            if (collider.collidesWith(this.leftSensor) && this.velocity.d <= 0) {
                                while (collider.collidesWith(this.leftSensor)) {
                                    moveBy(0.1f, 0);
                                }

                                this.velocity.a(-0.1f, this.velocity.e);
                            }

                            // stepSensor overlap means standing in the floor: the player is lifted
                            // in 0.1 steps until clear, then downward speed is cancelled, giving
                            // the 0 the jump check looks for.
                            if (collider.collidesWith(this.stepSensor)) {
                                while (collider.collidesWith(this.stepSensor)) {
                                    moveBy(0, 0.1f);
                                }

                                if (this.velocity.e < 0) {
                                    this.velocity.a(this.velocity.d, 0);
                                }
                            }

                            // Only while rising: the player is pushed down until clear, given a
                            // small downward speed, and the boost is cut so gravity resumes.
                            if (collider.collidesWith(this.headSensor) && this.velocity.e > 0) {
                                while (collider.collidesWith(this.headSensor)) {
                                    moveBy(0, -0.1f);
                                }

                                this.velocity.a(this.velocity.d, -0.1f);
                                this.jumpBoosting = false;
                            }
                        }
                        break;
                    case PASSTHRU_UP:
                        if (collider.collidesWith(this.footSensor)) {
                            // Resolved only while not rising, so the player can jump up through
                            // these colliders and land on top.
                            if (this.velocity.e <= 0 && collider.collidesWith(this.stepSensor)) {
                                while (collider.collidesWith(this.stepSensor)) {
                                    moveBy(0, 0.1f);
                                }

                                this.velocity.a(this.velocity.d, 0);
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    public final void moveBy(final float x, final float y) {
        super.moveBy(x, y);
        positionSensors();
    }

    @Override
    public final void draw(com.badlogic.gdx.graphics.g2d.d batch) {
        if (!this.dead) {
            // FALL needs velocity.e below -2.0, so a slight downward speed still shows WALK, RUN
            // or STANDING.
            if (this.velocity.e > 0f) {
                drawAnimation(batch, PlayerAnimation.JUMP);
            } else {
                if (this.velocity.e < -2.0f) {
                    this.drawAnimation(batch, PlayerAnimation.FALL);
                } else if (this.velocity.d != 0f) {
                    // Any speed below the 2.25 limit, such as while speeding up or slowing, shows
                    // WALK.
                    if (Math.abs(this.velocity.d) == 2.25f) {
                        drawAnimation(batch, PlayerAnimation.RUN);
                    } else {
                        drawAnimation(batch, PlayerAnimation.WALK);
                    }
                } else {
                    drawAnimation(batch, PlayerAnimation.STANDING);
                }
            }
        } else {
            drawAnimation(batch, PlayerAnimation.DEAD);
        }
    }

    public final void releaseJump() {
        // 96 is BUTTON_A
        if (!Gdx.input.isKeyPressed(96) && !Gdx.input.isTouched()) {
            this.velocity.a(this.velocity.d, 4.5f);
        } else {
            this.velocity.a(this.velocity.d, 6.0f);
        }

        this.jumpBoosting = false;
    }

    @Override
    public final void moveTo(float x, float y) {
        super.moveTo(x, y);
        positionSensors();
    }

    @Override
    public final void drawDebug(com.badlogic.gdx.graphics.g2d.d batch) {
        shapeRenderer.a(r.Line);
        shapeRenderer.a(batch.h());
        for (CollisionRect rect : this.sensors) {
            shapeRenderer.a(com.badlogic.gdx.graphics.b.b);
            shapeRenderer.a(rect.c, rect.d, rect.e, rect.f);
        }
        shapeRenderer.b();
    }

    public final void stopVertical() {
        this.velocity.a(this.velocity.d, 0);
        this.jumpBoosting = false;
    }

    /**
     * Like stopVertical, but leaves a small upward 0.1.
     */
    public final void creep() {
        this.velocity.a(this.velocity.d, 0.1f);
        this.jumpBoosting = false;
    }

    public final void die() {
        // Above 0, a hit costs a life unless a respawn window is running; at or below 0 the player
        // dies at once, spending no life and ignoring respawning.
        if (position.e > 0) {
            if (!this.respawning) {
                this.assets.playSound("sherbet-plains/audio/dead.wav");

                // With 3 lives, two hits leave 1, each opening a 1-second window; the third hit
                // sets dead.
                --this.lives;

                if (this.lives != 0) {
                    this.respawnTimer = 1f;
                    this.respawning = true;
                } else {
                    this.dead = true;
                }
            }
        } else {
            this.assets.playSound("sherbet-plains/audio/dead.wav");
            this.dead = true;
        }
    }

    @Override
    public final am getBounds() {
        // Adds size (12 by 20) to what super.getBounds returns.
        am result = super.getBounds();
        result.d += this.size.d;
        result.e += this.size.e;

        return result;
    }

    @Override
    public final Collider getCollider() {
        // footSensor doubles as the collider, the same rectangle update uses to query and gate
        // collisions.
        return this.footSensor;
    }
}
