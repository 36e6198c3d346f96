/*
 * Builds the outro's tiled scene in one step when the ending-image chain in LevelScreen.show
 * reaches it. It raises state from 0 to 1, loads the map and regions, and creates the player, both
 * ship sprites and the ship position. It then starts the one-second tween whose callback drives
 * the later states. It fills LevelScreen fields that updateStage and drawDebugOverlay only read
 * once state is above 0.
 */
package com.elrarix.sherbetplains.screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.Gdx;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.input.ControlHints;
import com.elrarix.sherbetplains.level.AssetLoader;

/**
 * Our level load action
 */
final class LevelLoadAction extends com.badlogic.gdx.g.a.a_2 {

    final LevelScreen screen;

    LevelLoadAction(LevelScreen levelScreen) {
        screen = levelScreen;
    }

    @Override
	public boolean a(float delta) {
        screen.state++;
        Gdx.input.setInputProcessor(new com.badlogic.gdx.p());

		final AssetLoader assets = AssetLoader.load(
				screen.game.getAssets().getManager(),
				screen.game.audio,
				null,
				null,
				null,
				"sherbet-plains/complete.tmx");

        screen.map = new com.badlogic.gdx.e.b.b.b(screen.game.getAssets().getMap("sherbet-plains/complete.tmx"), screen.stage.c);

		screen.backgrounds = new BackgroundList(this);
        
        // Get our spaceship regions
        screen.shipRegion = assets.getRegion("spaceship").a(63, 136)[0][2];
        screen.cloudRegion = assets.getRegion("spaceshipcloud");

        screen.player = new ScrollingCloudActor(this, new ControlHints(assets, screen.camera), assets);
        screen.player.velocity.a(1f, 0.0f);
        screen.camera.a.a(200f, 120f, 0f);
        screen.camera.a();

        
        screen.shipSprite = new com.badlogic.gdx.graphics.g2d.a(0.05f, assets.getRegion("spaceship").a(63, 136)[0][0],
        		assets.getRegion("spaceship").a(63, 136)[0][1]);
        screen.shipRotatedSprite = new com.badlogic.gdx.graphics.g2d.a(0.05f, assets.getRegion("spaceshipRotated").a(136, 63)[0][0],
        		assets.getRegion("spaceshipRotated").a(136, 63)[1][0]);
        screen.shipSprite.b_3 = com.badlogic.gdx.graphics.g2d.c.c;
        screen.shipRotatedSprite.b_3 = com.badlogic.gdx.graphics.g2d.c.c;
        
        // Registration must come before Tween.to, because the engine looks the accessor up by the
        // target's class; Player.class also covers ScrollingCloudActor.
        Tween.registerAccessor(Player.class, new ShipTweenAccessor(this));
        // Moves the player's position.d from 0 to 170 over one second, and SpaceshipCallback then
        // takes over.
        Tween.to(screen.player, 0, 1f).ease(Linear.INOUT).target(170).setCallbackTriggers(8).setCallback(new SpaceshipCallback(this)).start(screen.tweenManager);
        
        Tween.registerAccessor(ShipPosition.class, new ShipPositionTweenAccessor(this));        
        // Starts where state 1 draws the still ship (200 minus half of q, at 48), so the animated
        // sprite appears in the same place.
        screen.shipPosition = new ShipPosition(200 - screen.shipRegion.q / 2);
        
        return true;
	}


}
