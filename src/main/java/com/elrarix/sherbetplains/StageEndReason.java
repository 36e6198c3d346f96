package com.elrarix.sherbetplains;

/**
 * Why a level ended without being finished, as reported to the tracker.
 */
public enum StageEndReason {
    QUIT,
    ENEMY,
    FELL
}
