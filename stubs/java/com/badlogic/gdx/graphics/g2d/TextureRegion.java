// Stand-in for libGDX (TextureRegion), written from the game's callers: q and r are the one storage of the
// region's width and height.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.t;

public class TextureRegion {
    public t texture;
    public int regionX;
    public int regionY;
    public int q;
    public int r;
    private boolean flipX;
    private boolean flipY;

    public TextureRegion(t texture) {
        this(texture, 0, 0, texture.b(), texture.c());
    }

    public TextureRegion(t texture, int x, int y, int width, int height) {
        this.texture = texture;
        regionX = x;
        regionY = y;
        q = width;
        r = height;
    }

    /** Splits into tiles of the given size, row by row. */
    public ah[][] split(int tileWidth, int tileHeight) {
        ah[][] tiles = new ah[r / tileHeight][q / tileWidth];
        for (int row = 0; row < tiles.length; row++) {
            for (int col = 0; col < tiles[row].length; col++) {
                tiles[row][col] = new ah(texture, regionX + col * tileWidth, regionY + row * tileHeight, tileWidth,
                        tileHeight);
            }
        }
        return tiles;
    }

    public void flip(boolean x, boolean y) {
        flipX ^= x;
        flipY ^= y;
    }

    public boolean isFlipX() {
        return flipX;
    }
}
