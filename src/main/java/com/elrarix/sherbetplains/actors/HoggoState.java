/*
 * Lists Hoggo's movement states, each bound to the animation of the same name that drawFrame
 * shows.
 */
package com.elrarix.sherbetplains.actors;

enum HoggoState {

    FLYING_FLAT(HoggoAnimation.FLYING_FLAT),
    FLYING_UP(HoggoAnimation.FLYING_UP),
    FLYING_DOWN(HoggoAnimation.FLYING_DOWN),
    ;
    HoggoAnimation animation;

    HoggoState(final HoggoAnimation animation) {
        this.animation = animation;
    }
}
