/*
 * A solid machine that keeps producing Toki enemies. update runs a two-state cycle on wall-clock
 * time: once nextSpawnTime passes, it plays the opening animation from the start. When that
 * animation finishes it queues a Toki, returns to idle and schedules the next opening 2500 ms
 * later. getChildren hands queued Tokis to the caller once, and interact pushes the player out of
 * bounds2 as if it were a block.
 */
package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.utils.Array;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Spawner extends Actor {
	/**
	 * A 24 by 22 area placed at an offset of (22, 13) from position; used for pushing the player,
	 * as the collider and for the debug outline.
	 */
	protected final CollisionRect bounds2 = new CollisionRect(0, 0, 24, 22);

	protected final int stateIdle = 0,
						stateOpen = 1;

	protected final Map<Integer, Animation> animations =
			new HashMap<Integer, Animation>();

	protected float animTime = 0;
	protected int animState = 0;

	private final AssetLoader game;

	/**
	 * Wall-clock milliseconds rather than frame time, so the spawn pace does not depend on frame
	 * rate.
	 */
	private long nextSpawnTime = 0;

	/**
	 * Tokis created since the last getChildren call.
	 */
	private List spawned = new ArrayList();


	public Spawner(final AssetLoader game, final float x, final float y) {
		this.position.set(x, y);
		this.bounds2.setPosition(this.position.d + 22, this.position.e + 13);

		this.game = game;
		// Starting at the current time makes the first opening begin on the first update where the
		// clock has passed it.
		this.nextSpawnTime = System.currentTimeMillis();

		TextureRegion[][] frames =
				game.getRegion("tokimachine").split(68, 40);

		this.animations.put(this.stateIdle,
				new Animation(
						0.15f, new Array<TextureRegion>(new TextureRegion[]{
								frames[0][0],
								frames[0][1],
								frames[0][4],
								frames[0][5]}),
						c.c));
		this.animations.put(this.stateOpen,
				new Animation(
						0.75f, new Array<TextureRegion>(new TextureRegion[]{
								frames[0][2],
								frames[0][3]}),
				c.a));
	}

	@Override
	public final void update() {
		this.animTime += Gdx.graphics.getDeltaTime();

		if(this.animState != this.stateOpen) {
			// See if it's time to spawn
			if(System.currentTimeMillis() > this.nextSpawnTime) {
				this.animState = this.stateOpen;
				// Restarting animTime makes isAnimationFinished count from the moment of opening.
				this.animTime = 0;
			}
		}
		else {
			// Spawn once the opening animation has finished
			if(this.animations.get(this.stateOpen).isAnimationFinished(this.animTime)) {
				// The 2500 ms counts from the end of the opening, which spans two frames of 0.75
				// s, so spawns are more than 2.5 s apart.
				this.nextSpawnTime = System.currentTimeMillis() + 2500;
				this.animState = this.stateIdle;
				// The new Toki goes at position.d + 22: 34 is half the 68-pixel machine frame and
				// 12 half the 24-pixel Toki frame.
				this.animTime = 0;

				// Spawn a new Toki
				this.spawned.add(new Toki(this.game,
									      this.position.d + 34 - 12,
									      this.position.e));
			}
		}
	}

	@Override
	public final void draw(d batch) {
		batch.a(this.animations.get(this.animState).getKeyFrame(this.animTime),
				this.position.d,
				this.position.e-1);
	}

	@Override
	public final void interact(final Player player) {
		// The block pushes only while the foot sensor overlaps; each loop moves the player 0.1
		// until that sensor is clear.
		if(this.bounds2.collidesWith(player.footSensor)) {
			// Rights
			if(this.bounds2.collidesWith(player.rightSensor) &&
			   player.velocity.d >= 0) {
				// Sideways pushes apply only when the player moves toward that side or stands
				// still.
				while(this.bounds2.collidesWith(player.rightSensor)) {
					player.moveBy(-0.1f, 0);
				}
			}
			// Lefts
			if(this.bounds2.collidesWith(player.leftSensor) &&
			   player.velocity.d <= 0) {
				while(this.bounds2.collidesWith(player.leftSensor)) {
					player.moveBy(0.1f, 0);
				}
			}
			// Upper
			if(this.bounds2.collidesWith(player.stepSensor)) {
				// Lifts the player out of the top and stops vertical motion.
				while(this.bounds2.collidesWith(player.stepSensor)) {
					player.moveBy(0, 0.1f);
				}
				player.stopVertical();
			}
			// Head sensor
			if(this.bounds2.collidesWith(player.headSensor)) {
				// Only a player with positive velocity.e is pushed down; creep is then called and
				// the player moved back by one 0.1 step.
				if(player.velocity.e > 0) {
					while(this.bounds2.collidesWith(player.headSensor)) {
						player.moveBy(0, -0.1f);
					}
					player.creep();
					player.moveBy(0, 0.1f);
				}
			}
		}
	}

	@Override
	public final void drawDebug(d batch) {
		shapeRenderer.a(com.badlogic.gdx.graphics.glutils.r.Line);
		shapeRenderer.a(com.badlogic.gdx.graphics.b.b);
		shapeRenderer.a(this.bounds2.c,
						this.bounds2.d,
						this.bounds2.e,
						this.bounds2.f);
		shapeRenderer.b();
	}

	@Override
	public final int getDepth() {
		return 1;
	}

	@Override
	public final Collider getCollider() {
		return this.bounds2;
	}

	@Override
	public final Collection getChildren() {
		// Copying before clearing hands each Toki to the caller exactly once, in a new list.
		List ret = new ArrayList(this.spawned);
		this.spawned.clear();
		return ret;
	}

}
