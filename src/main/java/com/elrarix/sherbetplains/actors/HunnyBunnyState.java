package com.elrarix.sherbetplains.actors;

/**
 * Maps each HunnyBunny state to its frame index in the sheet row.
 */
enum HunnyBunnyState {

    NORMAL(1),
    PRE_JUMP(0),
    JUMP(2),
    ;
    final int jumpPhase;

    HunnyBunnyState(final int leBunStage) {
        jumpPhase = leBunStage;
    }
}
