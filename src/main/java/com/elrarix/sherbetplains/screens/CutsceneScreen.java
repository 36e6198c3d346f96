/*
 * A level screen that runs a scripted encounter with the level's MittensEnemy, driven by state2.
 * Phase 0 holds the player's d in place. Phase 1 lets the enemy run and jump until it passes 1250
 * with the player beyond 1207. Phases 2 and 3 hold the camera and keep the player inside the view.
 * show picks the enemy and passes the stage an action built from 2.5, StartCutsceneAction, 1.0 and
 * ResumeCutsceneAction; the last of these sets phase 1. When the enemy reports finished, an
 * achievement page is unlocked and onFinished is called.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.graphics.GL20;
import com.elrarix.sherbetplains.Achievements;
import com.elrarix.sherbetplains.World;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.actors.mittens.MittensEnemy;
import com.elrarix.sherbetplains.screens.actions.UiActions;

import java.util.List;

public final class CutsceneScreen extends LevelScreen2 {
    /**
     * Set in show; the level must contain a MittensEnemy, since updateSprites and both actions use
     * this field without a null check.
     */
    MittensEnemy cutsceneActor;
    /**
     * Cutscene phase from 0 to 3, kept apart from the inherited state; only ResumeCutsceneAction
     * and updateSprites change it.
     */
    int state2;
    
    public CutsceneScreen(final com.badlogic.gdx.graphics.n graphicsResource, final CollisionRect collisionRect, final com.badlogic.gdx.graphics.glutils.q primaryGlObject, final com.badlogic.gdx.graphics.glutils.q secondaryGlObject, final MainGame main, final String levelName) {
        super(graphicsResource, collisionRect, primaryGlObject, secondaryGlObject, main, levelName);
        this.state2 = 0;
    }
    
    @Override
    protected final a_2 createShortDelay() {
        // The action is built from 2.5 and a runOnScreen to a LoadingScreen that wraps a new
        // LevelScreen.
        return com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(2.5f), UiActions.runOnScreen(new LoadingScreen(this.game, new LevelScreen(this.game))));
    }
    
    @Override
    protected final void drawDebugOverlay() {
        // In phase 0 while RUNNING, only the color buffer is cleared and the level drawn; any
        // other case uses the inherited drawing.
        if (this.state2 == 0 && this.state == LevelState.RUNNING) {
            Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT);
            this.drawLevel();
        }
        else {
            super.drawDebugOverlay();
        }
    }
    
    @Override
    public final void show() {
        super.show();
        // If several MittensEnemy objects exist, the last one in allSprites wins.
        for (final Actor actor : (List<Actor>) this.allSprites) {
            if (actor instanceof MittensEnemy) {
                this.cutsceneActor = (MittensEnemy)actor;
            }
        }
        this.stage.a(com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(2.5f), new StartCutsceneAction(this), com.badlogic.gdx.g.a.a.a.a(1.0f), new ResumeCutsceneAction(this)));
    }
    
    @Override
    protected final void updateSprites() {
        switch (this.state2) {
            case 0: {
                // Keep the player in place until the cutscene starts
                final float lockedX = this.player.position.d;
                super.updateSprites();
                // Restores the d saved before the update and zeroes only the d part of velocity,
                // so the update still moves the player in e.
                this.player.moveTo(lockedX, this.player.position.e);
                this.player.velocity.a(0.0f, this.player.velocity.e);
                break;
            }
            case 1: {
                super.updateSprites();
                // Resets the enemy once it is more than 200 past the camera's a.a, e.g. camera at
                // 800 means a reset beyond 1000.
                if (this.cutsceneActor.position.d > this.camera.a.a + 200.0f && this.cutsceneActor.active) {
                    this.cutsceneActor.reset();
                }
                // The difference can be negative, so the enemy also jumps when it is behind the
                // player.
                if (this.cutsceneActor.active && this.cutsceneActor.position.d - this.player.position.d < 50.0f) {
                    this.cutsceneActor.jump();
                }
                // Passing 1250 always resets the enemy; only if the player is then past 1207 does
                // the phase move to 2, with enemy state 4 and engaged set.
                if (this.cutsceneActor.position.d > 1250.0f && this.cutsceneActor.active) {
                    this.cutsceneActor.reset();
                    if (this.player.position.d > 1207.0f) {
                        this.state2 = 2;
                        final MittensEnemy cutsceneActor = this.cutsceneActor;
                        cutsceneActor.state = 4;
                        cutsceneActor.engaged = true;
                    }
                }
                break;
            }
            case 2: {
                // Camera d is read before the update and written back after it, so the camera does
                // not follow during this phase; it is only clamped.
                final float cameraX = this.camera.a.a;
                super.updateSprites();
                // The left bound is camera a.a minus 200, the same offset passed to the viewport,
                // e.g. camera at 1300 keeps the player at 1100 or more.
                if (this.player.position.d < cameraX - 200.0f) {
                    this.player.moveTo(cameraX - 200.0f, this.player.position.e);
                    this.player.velocity.a(0.0f, this.player.velocity.e);
                }
                // Bounce the enemy back off the left edge of the view
                if (this.cutsceneActor.position.d < cameraX - 200.0f) {
                    this.cutsceneActor.moveTo(cameraX - 200.0f, this.cutsceneActor.position.e);
                    final MittensEnemy cutsceneActor2 = this.cutsceneActor;
                    // On hitting the bound, the enemy's d velocity and its facing are both
                    // flipped.
                    cutsceneActor2.velocity.a(-cutsceneActor2.velocity.d, cutsceneActor2.velocity.e);
                    cutsceneActor2.facingRight = !cutsceneActor2.facingRight;
                }
                this.camera.a.a(cameraX, this.camera.a.b, 0.0f);
                this.clampCameraX();
                this.clampCameraY();
                this.viewport.b(this.camera.a.a - 200.0f, this.camera.a.b - 120.0f);
                this.camera.a();
                if (this.cutsceneActor.finished) {
                    // The world comes from a new Achievements: SHERBET_PLAINS gets
                    // kill_mittens.html, every other world kill_bitty.html, each prefixed with
                    // basePath.
                    final Achievements achievements = new Achievements();
                    String page;
                    if (achievements.world == World.SHERBET_PLAINS) {
                        page = "kill_mittens.html";
                    }
                    else {
                        page = "kill_bitty.html";
                    }
                    Achievements.unlock(achievements.world.basePath + page);
                    // Phase 3 is set before onFinished, so the unlock and onFinished run only
                    // once.
                    this.state2 = 3;
                    this.onFinished();
                    break;
                }
                break;
            }
            case 3: {
                // Same camera hold and player bound as phase 2, without the enemy bound or the
                // finish check.
                final float cameraX = this.camera.a.a;
                super.updateSprites();
                if (this.player.position.d < cameraX - 200.0f) {
                    this.player.moveTo(cameraX - 200.0f, this.player.position.e);
                    this.player.velocity.a(0.0f, this.player.velocity.e);
                }
                this.camera.a.a(cameraX, this.camera.a.b, 0.0f);
                this.clampCameraX();
                this.clampCameraY();
                this.viewport.b(this.camera.a.a - 200.0f, this.camera.a.b - 120.0f);
                this.camera.a();
                break;
            }
            default:
                break;
        }
    }
}
