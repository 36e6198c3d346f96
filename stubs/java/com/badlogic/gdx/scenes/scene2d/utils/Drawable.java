// Stand-in for libGDX (Drawable), written from the game's callers: the region an image shows.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Drawable {
    public final TextureRegion region;

    public Drawable(TextureRegion region) {
        this.region = region;
    }
}
