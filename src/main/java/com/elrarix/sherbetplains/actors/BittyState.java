package com.elrarix.sherbetplains.actors;

/**
 * Bitty draws each state with the animation stored here.
 */
enum BittyState {
	// States of the Bitty FSM and their animations
	SLEEPING(BittyAnimation.SLEEPING),
	PEEKING(BittyAnimation.PEEKING),
	FLYING(BittyAnimation.FLYING);

	BittyAnimation animation;

	BittyState(BittyAnimation animation) {
		this.animation = animation;
	}
}
