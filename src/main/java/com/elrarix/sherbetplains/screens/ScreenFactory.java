/*
 * Creates level screens that share one camera field, one fixed 400 by 240 CollisionRect and two q
 * renderers, all built once in the constructor. Every screen it returns is handed these same
 * objects. The map path picks the screen class, and the game object is passed through unchanged.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.graphics.glutils.q;
import com.badlogic.gdx.graphics.n;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.collision.CollisionRect;

public final class ScreenFactory {
    private final n camera;
    private final CollisionRect viewport;
    private final q lineRenderer;
    private final q filledRenderer;

    public ScreenFactory() {
        this.camera = new n((byte) 0);
        // The rectangle is centred on the camera's a.a and a.b values. Its corner is offset by 200
        // and 120, which is half of the 400 by 240 size.
        this.viewport = new CollisionRect(camera.a.a - 200.0f, camera.a.b - 120.0f, 400.0f, 240.0f);
        this.lineRenderer = new q();
        this.filledRenderer = new q();
    }

    public final LevelScreen2 createScreen(final MainGame game, final String levelPath) {
        // The level21 map gets its own screen type
        if (levelPath.endsWith("level21.tmx")) {
            return new CutsceneScreen(this.camera, this.viewport, this.filledRenderer, this.lineRenderer, game, levelPath);
        }
        return new LevelScreen2(this.camera, this.viewport, this.filledRenderer, this.lineRenderer, game, levelPath);
    }
}
