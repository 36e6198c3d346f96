package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.graphics.glutils.q;
import com.badlogic.gdx.graphics.n;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.collision.CollisionRect;

public final class ScreenFactory {
    private final n stage;
    private final CollisionRect viewport;
    private final q batch;
    private final q shapes;

    public ScreenFactory() {
        this.stage = new n((byte) 0);
        this.viewport = new CollisionRect(stage.a.a - 200.0f, stage.a.b - 120.0f, 400.0f, 240.0f);
        this.batch = new q();
        this.shapes = new q();
    }

    public final LevelScreen2 createScreen(final MainGame game, final String levelPath) {
        // The level21 map gets its own screen type
        if (levelPath.endsWith("level21.tmx")) {
            return new CutsceneScreen(this.stage, this.viewport, this.shapes, this.batch, game, levelPath);
        }
        return new LevelScreen2(this.stage, this.viewport, this.shapes, this.batch, game, levelPath);
    }
}
