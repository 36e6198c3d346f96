package com.elrarix.sherbetplains;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.am;

import java.util.HashMap;
import java.util.Map;

/**
 * The achievements shown on the achievements screen, keyed by their icon's cell (row, column) on the icon sheets,
 * and the unlocking of achievements.
 */
public final class Achievements {
    private static final Map<am, Achievement> ACHIEVEMENTS = new HashMap<>();

    static {
        add(0, 0, "first_star.html", "Earn your first star");
        add(0, 1, "10_stars.html", "Earn 10 stars");
        add(0, 2, "30_stars.html", "Earn 30 stars");
        add(0, 3, "45_stars.html", "Earn 45 stars");
        add(1, 0, "all_stars.html", "Earn all 63 stars");
        add(2, 3, "50_sweets.html", "Collect 50 sweets");
        add(3, 0, "100_sweets.html", "Collect 100 sweets");
        add(3, 1, "500_sweets.html", "Collect 500 sweets");
        add(3, 2, "1000_sweets.html", "Collect 1,000 sweets");
        add(3, 3, "10000_sweets.html", "Collect 10,000 sweets");
        add(1, 2, "10_enemies.html", "Defeat 10 enemies");
        add(1, 3, "50_enemies.html", "Defeat 50 enemies");
        add(2, 0, "100_enemies.html", "Defeat 100 enemies");
        add(2, 1, "1000_enemies.html", "Defeat 1,000 enemies");
        add(3, 4, "kill_mittens.html", "Defeat Mittens");
    }

    public final World world = World.SHERBET_PLAINS;

    private static void add(final int row, final int column, final String page, final String message) {
        ACHIEVEMENTS.put(new am(row, column), new Achievement(World.SHERBET_PLAINS.basePath + page, message));
    }

    public static Map<am, Achievement> getAchievements() {
        return ACHIEVEMENTS;
    }

    /**
     * Unlocks the achievement with the given URL, once.
     */
    public static void unlock(final String url) {
        final ProgressManager progress = ProgressManager.getInstance();
        for (final AchievementProgress achievement : progress.unlocked) {
            if (achievement.id.equalsIgnoreCase(url)) {
                return;
            }
        }
        progress.unlocked.add(new AchievementProgress(url, false));
        progress.save();
        Gdx.app.debug(MainGame.TAG, "Achievement unlocked: " + url);
    }
}
