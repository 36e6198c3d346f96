/*
 * Plays the outro cutscene. show queues a chain involving two ending images that ends with
 * LevelLoadAction, which switches to a tiled scene where the player is tweened to a ship. The ship
 * then shakes, climbs off the top, and flies right over scrolling space backgrounds until a menu
 * button or key leads to LevelSelectScreen. The int state ties this together: 0 before loading, 1
 * while the player moves, 2 while the ship shakes, 3 during the climb and 4 for the flight.
 * LevelLoadAction, SpaceshipCallback and StateAdvanceAction raise it from outside, updateStage
 * raises it from 3 to 4, and drawDebugOverlay chooses what to draw from it.
 */
package com.elrarix.sherbetplains.screens;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.a;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.screens.actions.ShadowedLabel;
import com.elrarix.sherbetplains.screens.actions.UiActions;

import java.util.List;
import java.util.Map;

/**
 * Displays the outro cutscene at the end of the game.
 */
public final class LevelScreen extends BaseScreen {
    /** The tweenManager used in this screen **/
	final TweenManager tweenManager = new TweenManager();

	/** Camera **/
	final com.badlogic.gdx.graphics.n camera = new com.badlogic.gdx.graphics.n((byte) 0);

	/** The player, who walks to the ship **/
	Player player;
	
	/** The path of the level map **/
    private final String levelPath = "sherbet-plains/complete.tmx";

    /** Level map renderer **/
	com.badlogic.gdx.e.j map;
	
	/** The backgrounds **/
	List backgrounds;
	
	/** The current state of the screen **/
	int state = 0;
	
	/** Spaceship texture and cloud **/
	com.badlogic.gdx.graphics.g2d.ah shipRegion, cloudRegion;

	/** The position of the backgrounds **/
	private com.badlogic.gdx.math.am backgroundPosition = new com.badlogic.gdx.math.am();
	
	/** Spaceship animations **/
	a shipSprite, shipRotatedSprite;

	/** Position of the ship **/
	com.badlogic.gdx.math.am shipPosition;

	/** Elapsed time for the animation **/
    private float elapsedTime;

    /** Text to display at the end of the sequence **/
    private ShadowedLabel outroText;

	/**
	 * Our sin value
	 */
	private double phase;

    /** The button used to return to the LevelSelect screen **/
	private com.badlogic.gdx.g.a.b.a menuButton;
	
	/** Reference to the glyph layout used for this screen **/
    private final com.badlogic.gdx.graphics.g2d.i glyphLayout = new com.badlogic.gdx.graphics.g2d.i();

    /** 
     * Creates a new screen
     */
	public LevelScreen(MainGame game) {
		super(game);
	}

	@Override
	public void show () {
		super.show();
		
		outroText = new ShadowedLabel("", new com.badlogic.gdx.g.a.b.n(game.font, b.c));
		outroText.c(1);
        glyphLayout.a(game.font, "");
        // Places the label at 200 less half of glyphLayout.b_3, measured just above with the same
        // game.font.
        outroText.a(200.0F - glyphLayout.b_3 / 2.0F, 30.0F);
        stage.a(com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(0.0F, 0.0F, null), outroText));
		final com.badlogic.gdx.g.a.b_2 ending01 = game.getAssets().createImage(
		        "sherbet-plains/ux/outro/ending01.png", com.badlogic.gdx.utils.bi.stretch
		        );
        ending01.f = false;
		final com.badlogic.gdx.g.a.b_2 ending02 = game.getAssets().createImage(
		        "sherbet-plains/ux/outro/ending02.png", com.badlogic.gdx.utils.bi.stretch
		        );
        ending02.f = false;
		// LevelLoadAction is the last step in this chain, and nothing in updateStage's switch or
		// the state-based drawing runs until its a() has raised state from 0 to 1.
		stage.a(
		        com.badlogic.gdx.g.a.a.a.a(
		                com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(0.0F, 0.0F, null), ending01),
		                com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(0.0F, 0.0F, null), ending02),
		                com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(true), ending01),
		                com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(true), ending02),
		                com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(1.0F, 0.5F, null), ending01),
		                com.badlogic.gdx.g.a.a.a.a(5.0F),
		                com.badlogic.gdx.g.a.a.a.b(
		                        com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(0.0F, 0.5F, null), ending01),
		                        com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(1.0F, 0.5F, null), ending02)),
		                com.badlogic.gdx.g.a.a.a.a(5.0F),
		                new LevelLoadAction(this)
		                )
		        );
		
	    stage.a(ending01);
	    stage.a(ending02);
	}

	@Override
	protected void updateStage(float delta) {
		// Call stage update
		super.updateStage(delta);

		// Update tweens
		tweenManager.update(delta);

		// Tweens are updated before the switch, so in state 1 the player's position has already
		// been set by this frame's tween when player.update runs.
		switch (state) {
		case 1:
			player.update();
			break;
		case 2:
			elapsedTime += delta;			
			break;
		case 3:
			elapsedTime += delta;
			// Move the ship up until it leaves the screen
			shipPosition.a(shipPosition.d, shipPosition.e + 2.0F);
			// From the starting 48, e passes 240 on the 97th frame (48 + 2 × 97 = 242), because
			// the step is per frame and not scaled by delta. The ship is then moved to negative r
			// at 70 for the flight, and the menu button is created with f false.
			if (shipPosition.e > 240.0F) {
				shipPosition.a(-shipRegion.r, 70.0F);
				state++;
				menuButton = game.getAssets().createButton(
						"sherbet-plains/ux/pause/btnMenuOff.png",
						"sherbet-plains/ux/pause/btnMenuOn.png",
						"mainmenu_end");
				menuButton.f = false;
			}
			break;
		case 4:
			elapsedTime += delta;
			// Move background and ship!
			// Move background
			backgroundPosition.b(-1.0F, 0.0F);
			// Once the offset falls below the negative b() of backgrounds[0], the list rotates
			// left and the offset resets to 0. At 1 unit a frame, a b() of 400 first passes this
			// test on frame 401, since -400 is not below -400.
			if (backgroundPosition.d < -((com.badlogic.gdx.graphics.t) backgrounds.get(0)).b()) {
				final com.badlogic.gdx.graphics.t swap = (com.badlogic.gdx.graphics.t) backgrounds.get(0);
				backgrounds.set(0, backgrounds.get(1));
				backgrounds.set(1, backgrounds.get(2));
				backgrounds.set(2, swap);
				
				backgroundPosition.a(0.0F, 0.0F);
			}
			
			// Advance the bobbing phase
			phase += 0.6 * delta;
			
            // Move the ship
            int speed = 0;
            // sin(phase) is positive for the first π/0.6 ≈ 5.2 seconds and negative for the next,
            // so e drifts by 0.2 a frame one way and then the other.
            boolean upDown = Math.sin(phase) > 0; 			
            // From negative r, exactly 100 frames of 2 units reach 200 minus r; after that speed
            // stays 0 and the menu block below runs.
            if (shipPosition.d < 200 - shipRegion.r) speed = 2;
    		shipPosition.a(shipPosition.d + speed, shipPosition.e + (upDown ? 0.2f : -0.2f));
            
    		// This block needs the ship stopped and MainGame.inputBlocked false; setting f to true
    		// here is what lets drawDebugOverlay draw the button.
    		if (speed == 0 && !MainGame.inputBlocked) {
    			menuButton.f = true;
    			// Back key or B key
    			if (Gdx.input.isKeyPressed(4) || Gdx.input.isKeyPressed(30)) {
		            stage.a(UiActions.runOnScreen(new LevelSelectScreen(game)));
    			}
    			menuButton.a(400.0F - menuButton.j_2, 240.0F - menuButton.k);
				if (Gdx.input.isTouched()) {
					final com.badlogic.gdx.math.an vec = new com.badlogic.gdx.math.an(Gdx.input.getX(), Gdx.input.getY(), 0.0F);
					camera.a(vec);
					// A touch counts only strictly inside h_2 to h_2 + j_2 on a and i to i + k on
					// b, after the camera call on vec. It then calls game.a at once, while the key
					// path queues UiActions.runOnScreen on the stage instead.
					if (vec.a > menuButton.h_2 && vec.a < menuButton.h_2 + menuButton.j_2
							&& vec.b > menuButton.i && vec.b < menuButton.i + menuButton.k) {
						game.a(new LevelSelectScreen(game));
					}
				}
    		}
            break;
		}
	}

	@Override
	protected void drawDebugOverlay() {
		super.drawDebugOverlay();
		// Nothing is drawn in state 0, since map, player, backgrounds and the ship fields stay
		// null until LevelLoadAction runs.
		if (state > 0) {
			final com.badlogic.gdx.graphics.g2d.d batch = stage.c;
			batch.a();
			batch.a(camera.f);
			if (state < 4) {
				batch.f();
				batch.a(game.getAssets().getTexture("sherbet-plains/1.jpg"), 0.0F, 0.0F);
				batch.g();
			}
			batch.b();
			// Map layers 0 to 2 go beneath the player or ship and layer 3 above it, which is why
			// the sprite drawing sits between the two layer calls.
			map.a(camera);
			switch (state) {
			case 1:
				map.a(new int[]{0, 1, 2});
				batch.a();
				player.draw(batch);
				// Draw spaceship on top
				batch.a(shipRegion, 200 - shipRegion.q / 2, 48f);
				batch.b();			
				map.a(new int[]{3});
				break;
			case 2:
			case 3:
				map.a(new int[]{0, 1, 2});
				batch.a();
				batch.a(shipSprite.a(elapsedTime), shipPosition.d, shipPosition.e);
				batch.b();
				map.a(new int[]{3});
				break;
			case 4:
				batch.a();
				// Each texture is offset by the b() of those before it, so they stay edge to edge
				// after updateStage rotates the list.
				batch.a((com.badlogic.gdx.graphics.t) backgrounds.get(0), backgroundPosition.d, backgroundPosition.e);
				batch.a((com.badlogic.gdx.graphics.t) backgrounds.get(1), backgroundPosition.d + ((com.badlogic.gdx.graphics.t) backgrounds.get(0)).b(), backgroundPosition.e);
				batch.a((com.badlogic.gdx.graphics.t) backgrounds.get(2), backgroundPosition.d + ((com.badlogic.gdx.graphics.t) backgrounds.get(0)).b() + ((com.badlogic.gdx.graphics.t) backgrounds.get(1)).b(), backgroundPosition.e);
				batch.a(shipRotatedSprite.a(elapsedTime), shipPosition.d, shipPosition.e);
				outroText.a(batch, 1.0F);
				if (menuButton.f) {
					menuButton.a(batch, 1.0F);
				}
				batch.b();
				break;
			}
		}
	}

	@Override
	public Map getAssetTypes() {
	    return new LevelAssetMap(this);
	}
}
