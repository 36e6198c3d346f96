package com.elrarix.sherbetplains;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The saved game: best score of each level, totals and the unlocked achievements.
 */
public final class ProgressManager {
    private static final int LEVEL_COUNT = 21;

    private static ProgressManager instance;

    public final Preferences preferences = Gdx.app.getPreferences("progress");
    public int attempts = preferences.getInteger("attempts", 0);
    public int sweets = preferences.getInteger("sweets", 0);
    public int enemies = preferences.getInteger("enemies", 0);
    public final Map<Integer, Integer> levelScores = new HashMap<>();
    public final Set<AchievementProgress> unlocked = new LinkedHashSet<>();

    private ProgressManager() {
        for (int level = 1; level <= LEVEL_COUNT; level++) {
            final int score = preferences.getInteger("level_" + level, 0);
            if (score > 0) {
                levelScores.put(level, score);
            }
        }
        // One line per unlocked achievement: its seen flag, a space, its id
        for (final String line : preferences.getString("achievements", "").split("\n")) {
            if (!line.isEmpty()) {
                unlocked.add(new AchievementProgress(line.substring(2), line.charAt(0) == '1'));
            }
        }
    }

    public static ProgressManager getInstance() {
        if (instance == null) {
            instance = new ProgressManager();
        }
        return instance;
    }

    public int getLevelScore(final int level) {
        final Integer score = levelScores.get(level);
        return score == null ? 0 : score;
    }

    public int getTotalScore() {
        int total = 0;
        for (final int score : levelScores.values()) {
            total += score;
        }
        return total;
    }

    /**
     * Saves the unlocked achievements.
     */
    public void save() {
        final StringBuilder lines = new StringBuilder();
        for (final AchievementProgress progress : unlocked) {
            lines.append(progress.seen ? '1' : '0').append(' ').append(progress.id).append('\n');
        }
        preferences.putString("achievements", lines.toString());
        preferences.flush();
    }
}
