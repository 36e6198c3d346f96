package com.elrarix.sherbetplains;

/**
 * Told when the player defeats an enemy.
 */
public interface DismissListener {
    /**
     * Called once for each enemy the player defeats.
     */
    void onEnemyDefeated();
}
