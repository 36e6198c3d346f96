/*
 * Defines a Slime variant that differs only by returning slime2 from getSpriteName.
 */
package com.elrarix.sherbetplains.actors;

import com.elrarix.sherbetplains.level.AssetLoader;

public final class Slime2 extends Slime {

    public Slime2(AssetLoader game, final float x, final float y) {
        super(game, x, y);
    }

    @Override
    protected final String getSpriteName() {
        return "slime2";
    }
}
