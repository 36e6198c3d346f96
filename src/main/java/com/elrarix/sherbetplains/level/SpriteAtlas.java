package com.elrarix.sherbetplains.level;

import com.badlogic.gdx.graphics.g2d.ah;

/**
 * Finds the game's sprites by name.
 */
public interface SpriteAtlas {
    ah getRegion(String name);
}
