/*
 * A Player that starts at 0, 48 and whose update only adds Gdx.graphics' frame delta to stateTime.
 * It never moves itself; its position comes from ShipTweenAccessor's tween.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.input.ControlHints;
import com.elrarix.sherbetplains.level.AssetLoader;

final class ScrollingCloudActor extends Player {

    final LevelLoadAction loadAction;

    ScrollingCloudActor(LevelLoadAction loadAction, ControlHints controls, AssetLoader assets) {
        super(controls, assets, 0.0f, 48.0f);
        this.loadAction = loadAction;
    }

    @Override
    public void update() {
        // Only update time
        stateTime += Gdx.graphics.getDeltaTime();
    }
}
