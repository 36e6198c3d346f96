package com.elrarix.sherbetplains;

/**
 * An unlocked achievement, and whether the player has seen it on the achievements screen.
 */
public final class AchievementProgress {
    public final String id;
    public boolean seen;

    public AchievementProgress(final String id, final boolean seen) {
        this.id = id;
        this.seen = seen;
    }
}
