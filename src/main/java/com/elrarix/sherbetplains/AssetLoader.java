package com.elrarix.sherbetplains;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.e.b.c_2;
import com.badlogic.gdx.g.a.b.a;
import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.g.a.b.k;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.t;
import com.badlogic.gdx.utils.bi;

/**
 * Loads the game's textures and maps, and builds the images and buttons of the screens from them.
 */
public final class AssetLoader {
    /** The level-select tiles: row 0 up, row 1 down; column 0 locked, 1 unlocked, 2 to 4 scored 1 to 3. */
    private static final String LEVEL_TILES = "sherbet-plains/ux/levelTiles.png";
    private static final int LEVEL_TILE_SIZE = 64;

    public final f assetManager = new f();

    public void queueTexture(final String path) {
        assetManager.b(path, t.class);
    }

    public f getManager() {
        return assetManager;
    }

    public c_2 getMap(final String path) {
        return assetManager.a(path, c_2.class);
    }

    /**
     * Gets a texture, loading it now when no loading screen has.
     */
    public t getTexture(final String path) {
        if (!assetManager.c(path)) {
            queueTexture(path);
            assetManager.finishLoadingAsset(path);
        }
        return assetManager.a(path, t.class);
    }

    public j createImage(final String path, final bi scaling) {
        return new j(new ah(getTexture(path)), scaling);
    }

    /**
     * @param name the button's name, e.g. "back"
     */
    public a createButton(final String up, final String down, final String name) {
        final a button = new a(new ah(getTexture(up)), new ah(getTexture(down)));
        button.setName(name);
        return button;
    }

    /**
     * A button that shows {@code checked} while it is on.
     */
    public a createToggleButton(final String up, final String down, final String checked, final String name) {
        final a button = new a(new ah(getTexture(up)), new ah(getTexture(down)), new ah(getTexture(checked)));
        button.setName(name);
        return button;
    }

    public static k createButton(final ah up, final ah down, final ah checked, final String name) {
        final k button = new k(up, down, checked);
        button.setName(name);
        return button;
    }

    public ah[][] splitLevelButtons() {
        return new ah(getTexture(LEVEL_TILES)).a(LEVEL_TILE_SIZE, LEVEL_TILE_SIZE);
    }

    public void unload(final String path) {
        assetManager.unload(path);
    }
}
