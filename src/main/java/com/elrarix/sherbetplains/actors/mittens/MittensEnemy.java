/*
 * Drives a walking enemy that takes ten hits, with tuning tables indexed by a phase that rises as
 * the remaining hits drop below 7 and then below 3. When engaged it runs in its facing direction
 * and periodically stops to wind up (state 3). It then launches a dive (state 4) and waits a
 * random extra delay before the next wind-up. Each non-final hit starts a knockback hop with
 * active cleared until the phase's hop time passes. The final hit calls the parent finish and
 * starts an evil sparkle burst at its position, then hides when the burst ends.
 */
package com.elrarix.sherbetplains.actors.mittens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.actors.WalkingEnemy;
import com.elrarix.sherbetplains.actors.effects.SparkleEmitter;
import com.elrarix.sherbetplains.collision.RectFrameBuilder;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.Random;

public final class MittensEnemy extends WalkingEnemy {
	
	/**
	 * Every table holds one entry per phase 0 to 2; the int tables are millisecond durations
	 * compared against System.currentTimeMillis.
	 */
	private static final int[] minWait = new int[] {2500, 2000, 1500};
	private static final int[] maxWait = new int[] {5000, 4000, 3500};
	private static final int[] windupTime = new int[] {1000, 750, 500};
	protected static final float[] dashSpeeds = new float[] {3, 3.5f, 4};
	protected static final float[] diveSpeeds = new float[] {4, 4.5f, 4.5f};
	private static final int[] hopTimes = new int[] {1000, 1500, 2000};
	/**
	 * Fewer than 7 hits left moves to phase 1, and fewer than 3 moves to phase 2.
	 */
	private static final int[] phaseThresholds = new int[] {7, 3};
	
	public int state = 0; // 0: still, 1: jumping, 2: walking, 3: winding up, 4: dive
	private float stateTime = 0;
	public boolean engaged = false;
	private final Random random = new Random();
	/**
	 * attackDelay is the random extra wait added to minWait before the next wind-up.
	 */
	private long lastAttackTime = 0, windupStart = 0, attackDelay = 0;
	private boolean windingUp = false, recovering = false;
	private byte phase = 0; // rises as hits are taken; indexes the tuning tables above
	private long hopStart = 0;
	/**
	 * Nonzero while the knockback hop after a hit is running; normal attack logic is skipped until
	 * it clears.
	 */
	private int dashing = 0;
	private byte hitsLeft = 10;
	private float playerX = 0;
	
	private TextureRegion idleFrame;
	private Animation idleAnim, runAnim, windupAnim;
	private TextureRegion risingFrame, fallingFrame;
	protected final SparkleEmitter sparkles;
	
	public MittensEnemy(AssetLoader loader, float x, float y) {
		super(loader, x, y, new RectFrameBuilder(5, 0, 45, 50).setUpper(0.25f).setLower(0.25f).setMiddle(0, 0.5f, 1, 0.5f).setSide(0.25f, 0.5f).build());
		TextureRegion[][] region = loader.getRegion("mittens").a(55, 55);
		idleFrame = region[0][0];
		idleAnim = new Animation(0.25f, region[0][0], region[0][1]);
		idleAnim.b_3 = c.c;
		runAnim = new Animation(0.0625f, region[0][0], region[1][1], region[0][1], region[1][0]);
		runAnim.b_3 = c.c;
		windupAnim = new Animation(0.25f, region[0][2], region[0][3]);
		windupAnim.b_3 = c.c;
		risingFrame = region[0][4];
		fallingFrame = region[0][5];
		sparkles = SparkleEmitter.createEvil(loader);
	}
	
	@Override
	public final void draw(d renderer) {
		if (!finished) {
			switch (state) {
			case 0:
				renderer.a(flipFrame(idleFrame), position.d, position.e - 1);
				break;
			case 1:
				if (velocity.e > 0)
					renderer.a(risingFrame, position.d, position.e - 1);
				else if (velocity.e <= 0)
					renderer.a(fallingFrame, position.d, position.e - 1);
				break;
			case 2:
				renderer.a(flipFrame(idleAnim.getKeyFrame(stateTime)), position.d, position.e - 1);
				break;
			case 3:
				renderer.a(flipFrame(windupAnim.getKeyFrame(stateTime)), position.d, position.e - 1);
				break;
			case 4:
				if (velocity.e > 0)
					renderer.a(flipFrame(risingFrame), position.d, position.e - 1);
				else if (velocity.e < 0)
					renderer.a(flipFrame(fallingFrame), position.d, position.e - 1);
				else {
					// A dive with vertical velocity exactly 0 takes its sprite and facing from
					// horizontal movement, so draw also changes facingRight here.
					if (velocity.d < 0) {
						facingRight = false;
						renderer.a(flipFrame(dashing > 0 ? runAnim.getKeyFrame(stateTime) : idleAnim.getKeyFrame(stateTime)), position.d, position.e - 1);
					}
					else if (velocity.d > 0) {
						facingRight = true;
						renderer.a(flipFrame(dashing > 0 ? runAnim.getKeyFrame(stateTime) : idleAnim.getKeyFrame(stateTime)), position.d, position.e - 1);
					}
					else
						renderer.a(flipFrame(idleFrame), position.d, position.e - 1);
				}
			}
		}
		else
			sparkles.render(renderer);
	}
	
	@Override
	public final void interact(Player player) {
		super.interact(player);
		playerX = player.position.d;
	}
	
	@Override
	public final void finish() {
		// The decrement comes first, so the tenth hit reaches 0 and takes the else branch. For
		// example, after four hits hitsLeft is 6, and 6 < 7 sets phase 1. The loop starts at the
		// current phase, so the phase never goes back down.
		if (--hitsLeft > 0) {
			for (byte i = phase; i < phaseThresholds.length; i++) {
				if (hitsLeft < phaseThresholds[i]) {
					phase = (byte)(1 + i);
					break;
				}
			}
			hopStart = System.currentTimeMillis();
			dashing = 1;
			this.active = false;
			// Knockback uses the dash speed of the phase just updated, in the facing direction.
			velocity.a(facingRight ? dashSpeeds[phase] : -dashSpeeds[phase], -2.0f);
			windingUp = false;
			state = 4;
		}
		else {
			super.finish();
			// Moves every sparkle to the enemy's current position, so the burst starts where it
			// was defeated.
			sparkles.moveAll(position.d, position.e);
		}
	}
	
	@Override
	public final void updateEnemy() {
		if (!finished) {
			stateTime += Gdx.graphics.getDeltaTime();
			velocity.b(0, game.getGravity() * 1.5f);
			moveBy(velocity.d, velocity.e);
			if (engaged) {
				// Hitting a wall ends the recovery after a dive, and the next wind-up cannot start
				// until it does.
				if (hitWall) recovering = false;
				// Not being knocked back after a hit
				if (dashing == 0) {
					if (!windingUp)
						velocity.a(facingRight ? dashSpeeds[phase] : -dashSpeeds[phase], velocity.e);
					else if (phase == 1 || phase == 2) // face the player while winding up
						facingRight = playerX > position.d;
					// In phase 0 with an attackDelay of 1200, a wind-up can start once more than
					// 3700 ms have passed since lastAttackTime.
					if (!recovering && !windingUp && lastAttackTime < System.currentTimeMillis() - minWait[phase] - attackDelay) {
						windingUp = true;
						windupStart = System.currentTimeMillis();
						state = 3;
						velocity.a(0, velocity.e);
					}
					// After windupTime[phase] ms (1000 in phase 0) the dive launches using the
					// phase's dive speed.
					if (!recovering && windingUp && windupStart < System.currentTimeMillis() - windupTime[phase]) { // launch the attack!
						windingUp = false;
						recovering = true;
						state = 4;
						velocity.a(velocity.d, diveSpeeds[phase]);
						if (phase == 1 || phase == 2)
							facingRight = playerX > position.d;
						lastAttackTime = System.currentTimeMillis();
						// The bound is maxWait minus minWait (2500, 2000 or 2000), so the full gap
						// stays between minWait and just under maxWait.
						attackDelay = random.nextInt(maxWait[phase] - minWait[phase]);
					}
				}
				else if (hopStart + hopTimes[phase] < System.currentTimeMillis()) {
					// The hop ends hopTimes[phase] ms after the hit, and active is restored then.
					dashing = 0;
					this.active = true;
				}
			}
			else if (state == 1 && hitWall)
				this.jump();
		}
		else {
			sparkles.update();
			// The enemy stays visible until every sparkle's life has run out.
			if (sparkles.isFinished())
				visible = false;
		}
	}
	
	public final void jump() {
		this.state = 1;
		this.velocity.a(2.5f, 4.0f);
	}
	
	public final void reset() {
		this.state = 0;
		this.facingRight = false;
		velocity.a(0, 0);
	}
}
