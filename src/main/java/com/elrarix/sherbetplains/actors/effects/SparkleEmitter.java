package com.elrarix.sherbetplains.actors.effects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.level.AssetLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

/**
 * Creates sparkle effects and effects that look like sparkles (Such as despawn particles).
 */
public final class SparkleEmitter {
	
	/** Used by Sparkle too. */
	static final Random random = new Random();
	
	/* Variables */
	
	private final Collection particles;
	/** Star frames. */
	private final TextureRegion[] starFrames;
	/** Evil sparkles. */
	private final TextureRegion[] evilFrames;
	
	/* Constructors */
	
	/**
	 * Load sparkle frames.
	 */
	private SparkleEmitter(AssetLoader loader) {
		// Frames come from row 0 of each sheet's 2D array. Both arrays are loaded whichever kind
		// of emitter is built.
		particles = new ArrayList();
		// Load sparkle frames
		starFrames = loader.getRegion("stars").a(10, 10)[0];
		evilFrames = loader.getRegion("evilsparkles").a(16, 16)[0];
	}
	
	/* Initialization */
	
	public static SparkleEmitter create(AssetLoader loader) {
		// Defaults to star particles.
		return createStars(loader);
	}
	
	public static SparkleEmitter createStars(AssetLoader loader) {
		SparkleEmitter s = new SparkleEmitter(loader);
		// nextInt(5) is 0..4, so each emitter holds 5 to 9 sparkles, each with a randomly chosen
		// frame.
		for (int i = 0, n = random.nextInt(5) + 5; i < n; i++)
			s.particles.add(new Sparkle(s.starFrames[random.nextInt(s.starFrames.length)]));
		return s;
	}
	
	public static SparkleEmitter createEvil(AssetLoader loader) {
		SparkleEmitter s = new SparkleEmitter(loader);
		for (int i = 0, n = random.nextInt(5) + 5; i < n; i++) {
			s.particles.add(new Sparkle(s.evilFrames[random.nextInt(s.evilFrames.length)]));
		}
		return s;
	}
	
	/* Methods */
	
	public final void update() {
		for (Iterator i = particles.iterator(); i.hasNext();)
			((Sparkle)i.next()).update();
	}
	
	/**
	 * Uses moveTo, so every particle is placed at (dx, dy) rather than shifted by it. MittensEnemy
	 * passes its death point.
	 */
	public final void moveAll(float dx, float dy) {
		for (Iterator i = particles.iterator(); i.hasNext();)
			((Sparkle)i.next()).moveTo(dx, dy);
	}
	
	public final void render(d renderer) {
		for (Iterator i = particles.iterator(); i.hasNext();)
			((Sparkle)i.next()).draw(renderer);
	}
	
	/**
	 * Check if all sparkles are done with their effect.
	 * @return true if all sparkles have finished the effect.
	 */
	public final boolean isFinished() {
		// Finished once no sparkle has life left. Since there are always at least five, that takes
		// at least 0.15 s of updates.
		boolean finished = true;
		for (Iterator i = particles.iterator(); i.hasNext();) {
			if (((Sparkle)i.next()).life > 0) {
				finished = false;
				break;
			}
		}
		return finished;
	}
}
