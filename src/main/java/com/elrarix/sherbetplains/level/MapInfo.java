package com.elrarix.sherbetplains.level;

/**
 * The size of a level's map: its tiles and how many columns and rows of them.
 */
public final class MapInfo {
    public final int tileWidth;
    public final int tileHeight;
    public final int columns;
    public final int rows;

    MapInfo(final int tileWidth, final int tileHeight, final int columns, final int rows) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.columns = columns;
        this.rows = rows;
    }
}
