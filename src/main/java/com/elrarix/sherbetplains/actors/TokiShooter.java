/*
 * Runs a Toki variant that, after bumping into a wall, stops to fire one rock projectile that it
 * owns. updateEnemy switches between the ordinary Toki update (any state but 3) and an attack pose
 * (state 3). In the attack pose it only moves vertically and releases the shot on the attack
 * animation's second frame. draw, drawDebug and interact each add the projectile on top of the
 * Toki behaviour. The shot keeps updating after death, so the actor hides only once both the death
 * effect and the shot are done.
 */
package com.elrarix.sherbetplains.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.glutils.r;
import com.badlogic.gdx.utils.Array;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

public final class TokiShooter extends Toki {
	
	protected final int attackKey = 3;
	private float cooldown = 0.0f;
	private final RockProjectile beam;
	
	public TokiShooter(AssetLoader loader, float x, float y) {
		super(loader, x, y);
		walksOffEdges = false;
		// One projectile is reused for every shot, so at most one is in flight; firing always
		// checks beam.active first.
		beam = new RockProjectile(this);
	}
	
	@Override
	public final void draw(d renderer) {
		super.draw(renderer);
		if (beam.active)
			renderer.a(beam.region, beam.position.d, beam.position.e);
	}
	
	@Override
	public final void interact(Player player) {
		super.interact(player);
		// Only the player's foot sensor counts, and only while the shot is live.
		if (player.footSensor.collidesWith(beam.bounds) && beam.active)
			player.die();
	}
	
	@Override
	public final void drawDebug(d renderer) {
		super.drawDebug(renderer);
		if (beam.active) {
			shapeRenderer.a(r.Line);
			shapeRenderer.a(renderer.h());
			shapeRenderer.setColor(Color.g);
			shapeRenderer.a(beam.bounds.c, beam.bounds.d, beam.bounds.e, beam.bounds.f);
			shapeRenderer.b();
		}
	}
	
	@Override
	public final void updateEnemy() {
		if (!finished) {
			if (animState != 3) {
				super.updateEnemy();
				beam.update();
				// cooldown keeps dropping below zero between attacks; only whether it is at or
				// below zero matters, and it is set to 1.5 seconds when an attack ends.
				cooldown -= Gdx.graphics.getDeltaTime();
				if (hitWall && cooldown <= 0.0f && !beam.active) {
					animState = 3;
					animTime = 0.0f;
				}
			}
			else {
				animTime += Gdx.graphics.getDeltaTime();
				velocity.b(0.0f, game.getGravity() * 1.5f);
				// Only the vertical component is applied, so it does not walk while attacking.
				this.moveBy(0.0f, velocity.e);
				if (animations.get(Integer.valueOf(3)).isAnimationFinished(animTime)) {
					cooldown = 1.5f;
					animState = 0;
					animTime = 0.0f;
				}
				else {
					// With two 0.5 s frames, frame 1 begins at animTime 0.5; the beam.active check
					// stops a second launch during that frame.
					if (animations.get(Integer.valueOf(3)).getKeyFrameIndex(animTime) == 1 && !beam.active) {
						// Spawn the shot at Toki's position, shifted towards the side it faces
						beam.position.a(beam.owner.position);
						beam.syncBounds();
						beam.movingRight = beam.owner.facingRight;
						if (beam.movingRight)
							beam.position.b(15.0f, 0.0f);
						else
							beam.position.b(-10.0f, 0.0f);
						beam.active = true;
					}
					beam.update();
				}
			}
		}
		else {
			if (beam.active)
				beam.update();
			deathEffect.update();
			// A shot fired just before death still updates to the end of its flight before the
			// actor is hidden.
			if (deathEffect.isFinished() && !beam.active)
				visible = false;
		}
	}

	@Override
	protected final void initAnimations() {
		TextureRegion[][] region = game.getRegion("toki4").a(24, 24);
		animations.put(0, new Animation(0.25f, new Array<TextureRegion>(new TextureRegion[] {region[0][0], region[0][1]}), c.c));
		animations.put(1, new Animation(0.25f, new Array<TextureRegion>(new TextureRegion[] {region[0][4]}), c.a));
		animations.put(3, new Animation(0.5f, new Array<TextureRegion>(new TextureRegion[] {region[0][2], region[0][3]}), c.a));
	}
}
