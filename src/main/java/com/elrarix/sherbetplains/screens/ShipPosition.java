/*
 * Separate class so the tween engine can bind ShipPositionTweenAccessor to it; e starts at 48.
 */
package com.elrarix.sherbetplains.screens;

public class ShipPosition extends com.badlogic.gdx.math.am {

    public ShipPosition(float x) {
        super(x, 48.0F);
    }
}
