/*
 * Runs one playable level: show loads the level data and builds the spatial index, player, HUD
 * pieces and buttons, then updateStage and drawDebugOverlay run each frame, both branching on
 * state through LevelStateSwitch.cases. Sprites move one way from allSprites to activeSprites once
 * they reach the viewport, and visibleSprites is rebuilt on each unpaused frame for drawing. The
 * listener callbacks count sweets, stars and defeated enemies into fields that onFinished turns
 * into a score, saved progress and achievements. A paused flag freezes updates and sends touches
 * to the pause menu, while death or falling schedules a restart through a stage action.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.elrarix.sherbetplains.Achievements;
import com.elrarix.sherbetplains.DismissListener;
import com.elrarix.sherbetplains.FinishListener;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.ProgressListener;
import com.elrarix.sherbetplains.ProgressManager;
import com.elrarix.sherbetplains.StageEndReason;
import com.elrarix.sherbetplains.actors.ContactListener;
import com.elrarix.sherbetplains.actors.effects.QuadTreeNode;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Collidable;
import com.elrarix.sherbetplains.entities.Entity;
import com.elrarix.sherbetplains.entities.Hittable;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.entities.Triggerable;
import com.elrarix.sherbetplains.input.ControlHints;
import com.elrarix.sherbetplains.level.AssetLoader;
import com.elrarix.sherbetplains.level.HudOverlay;
import com.elrarix.sherbetplains.level.SpriteCycle;
import com.elrarix.sherbetplains.level.StarBar;
import com.elrarix.sherbetplains.screens.actions.UiActions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own progress, finish and dismiss listener: show passes this three times to
 * AssetLoader.load.
 */
public class LevelScreen2 extends BaseScreen implements ProgressListener, FinishListener, DismissListener {

    /**
     * Touch areas and textures shared by the player, the input code in updateSprites and the hint
     * drawing; created in show, so null until then.
     */
    private ControlHints hints;

    /**
     * Hit-tested against its h_2, i, j_2 and k values in updateStage; on non-console builds it is
     * moved to the top-right corner on each drawn frame.
     */
    private com.badlogic.gdx.g.a.b.a pauseButton;

    /**
     * Touching it while paused leaves for the level select screen and reports the stage as quit.
     */
    private com.badlogic.gdx.g.a.b.a menuButton;

    /**
     * The button used to dismiss the pause menu.
     */
    private com.badlogic.gdx.g.a.b.a resumeButton;

    /**
     * Result of AssetLoader.load in show; most methods read it, so they only work after show.
     */
    protected AssetLoader levelData;

    protected Player player;

    /**
     * Built in show from the level's map and the stage's batch; drawLevel calls it twice per
     * frame, once before and once after the sprites.
     */
    protected com.badlogic.gdx.e.j mapRenderer;

    /**
     * Level size in the units of the map's tile sizes; it bounds the camera, the spatial index and
     * the background scroll.
     */
    private float levelWidth;
    private float levelHeight;

    /**
     * The image drawn behind the level.
     */
    private com.badlogic.gdx.graphics.t background;

    /**
     * The buttons and text that appear over the top of the game.
     */
    private HudOverlay overlay;

    /**
     * Sweet counter whose frame index follows the fraction of sweets collected; set in
     * updateSprites and drawn in the HUD.
     */
    private SpriteCycle spriteCycle;

    /**
     * A level's collectibles.
     */
    private StarBar starBar;

    /**
     * Where the background is drawn.
     */
    private float cameraX = 0, cameraY = 0;

    /**
     * Holds the level's sprites that have not been activated yet.
     */
    protected final List allSprites = new ArrayList();

    /**
     * Holds every sprite that has been activated.
     */
    protected final List activeSprites = new ArrayList();

    /**
     * Holds every sprite that is currently visible.
     */
    protected final List visibleSprites = new ArrayList();

    /**
     * Spatial index of the level's {@link Hittable} sprites.
     */
    protected QuadTreeNode spatialIndex = null;

    /**
     * Used as state - 1 into LevelStateSwitch.cases in both updateStage and drawDebugOverlay, so a
     * value below 1 would throw; show sets RUNNING and onFinished sets COMPLETE.
     */
    protected int state = LevelState.INTRO;
    /**
     * Raised only by the listener callbacks; onFinished adds the enemy and sweet counts to the
     * saved totals.
     */
    private int enemiesDefeated = 0;
    private int sweetsCollected = 0;
    private int starsEarned = 0;

    /**
     * Total number of points accumulated in this level.
     */
    private int levelScore = 0;

    /**
     * While true, updateStage skips all game updates and only handles the pause menu; set by the
     * pause button, key 4 or pause(), cleared by the resume button or key 96.
     */
    private boolean paused = false;

    /**
     * Used to measure text before drawing it.
     */
    private final com.badlogic.gdx.graphics.g2d.i layout = new com.badlogic.gdx.graphics.g2d.i();

    /**
     * Asset key for the level: listed by LevelPlayAssetMap, passed to AssetLoader.load and the map
     * renderer, and unloaded in dispose.
     */
    final String levelName;

    /**
     * Passed in and shared; every position relative to the view here is derived from camera.a.a
     * and camera.a.b minus 200 and 120.
     */
    protected final com.badlogic.gdx.graphics.n camera;
    /**
     * Kept at camera.a minus (200, 120); sprites are activated and marked visible by overlapping
     * it.
     */
    protected final CollisionRect viewport;
    private final com.badlogic.gdx.graphics.glutils.q filledRenderer;
    private final com.badlogic.gdx.graphics.glutils.q lineRenderer;

    private Achievements achievements;

    /**
     * Each construction counts as an attempt: the counter is raised and flushed to preferences at
     * once, before show loads anything.
     */
    public LevelScreen2(com.badlogic.gdx.graphics.n camera, CollisionRect viewport, com.badlogic.gdx.graphics.glutils.q filledRenderer, com.badlogic.gdx.graphics.glutils.q lineRenderer,
                        MainGame game, String levelName) {
        super(game);
        this.levelName = levelName;
        this.camera = camera;
        this.viewport = viewport;
        this.filledRenderer = filledRenderer;
        this.lineRenderer = lineRenderer;
        achievements = new Achievements();
        final ProgressManager progress = ProgressManager.getInstance();
        progress.attempts++;
        progress.preferences.putInteger("attempts", progress.attempts);
        progress.preferences.flush();
    }

    /**
     * Sends the level id, the sweets and stars gathered so far and the cause to the tracker; used
     * for both ENEMY and FELL deaths.
     */
    private void reportOutcome(StageEndReason reason) {
        final int levelId = levelData.getLevelId();
        new com.badlogic.gdx.math.am(player.position.d, player.position.e);
        MainGame.tracker.trackStageFailed(levelId, sweetsCollected, starsEarned, reason);
    }

    /**
     * Puts the menu button just left of camera.a.a and the resume button at it, both below
     * camera.a.b by their height plus 10; run before each pause-menu hit test so the rectangles
     * match the current camera.
     */
    private void updateButtonPositions() {
        final float viewX = camera.a.a;
        final float viewY = camera.a.b;
        menuButton.a(viewX - menuButton.j_2, viewY - menuButton.k - 10);
        resumeButton.a(viewX, viewY - resumeButton.k - 10);
    }

    /**
     * Checks which buttons were pressed on an iteration of the game loop and responds accordingly.
     */
    private void handleInput() {
        // Music is paused on every call, including each paused frame, and is resumed only by the
        // two resume paths below.
        game.audio.pauseMusic();
        com.badlogic.gdx.math.an touch;
        if (Gdx.input.isTouched()) {
            //Check which pause menu button was touched.
            touch = new com.badlogic.gdx.math.an(Gdx.input.getX(), Gdx.input.getY(), 0);
            // The raw touch goes through camera.a first so it can be compared with the button
            // rectangles placed by updateButtonPositions.
            camera.a(touch);
            // The menu and resume tests run independently; a touch in the menu rectangle leaves
            // for level select and reports QUIT with zero sweets and stars rather than the counts
            // so far.
            if (touch.a > menuButton.h_2 && touch.a < menuButton.h_2 + menuButton.j_2
                    && touch.b > menuButton.i && touch.b < menuButton.i + menuButton.k) {
                game.a(new LevelSelectScreen(game));
                final int levelId = levelData.getLevelId();
                new com.badlogic.gdx.math.am();
                MainGame.tracker.trackStageFailed(levelId, 0, 0, StageEndReason.QUIT);
            }
            if(touch.a > resumeButton.h_2 && touch.a < resumeButton.h_2 + resumeButton.j_2
                    && touch.b > resumeButton.i && touch.b < resumeButton.i + resumeButton.k){
                //Resume the game.
                game.audio.playMusic();
                paused = false;
            }
        }
        // Checked whether or not the screen is touched, so this key resumes on its own.
        if(Gdx.input.isKeyPressed(96)){
            //Key 96 also resumes the game.
            game.audio.playMusic();
            paused = false;
        }
    }

    /**
     * Draws collision bounds and touch areas for debugging.
     */
    private void drawDebug() {
        //Draw collidables' bounds
        lineRenderer.a(com.badlogic.gdx.graphics.glutils.r.Line);
        lineRenderer.a(camera.f);

        //Render the boundaries of each index in the spatial partition.
        spatialIndex.renderBounds(lineRenderer);

        //Render the level colliders returned for the player's foot sensor.
        for(final Collider collision : levelData.colliders.query(player.footSensor)){
            lineRenderer.a(com.badlogic.gdx.graphics.b.c);
            collision.draw(lineRenderer);
        }

        final com.badlogic.gdx.graphics.g2d.d batch = stage.c;
        batch.a();
        player.drawDebug(batch);

        //Draw each visible actor
        for(final Object element : visibleSprites){
            // Every visible entity, the player included, must return a non-null collider here.
            final Entity entity = (Entity)element;
            final Collider collision = entity.getCollider();
            lineRenderer.a(com.badlogic.gdx.graphics.b.s);
            collision.draw(lineRenderer);
            entity.drawDebug(batch);
        }

        //Draw the bounds of actors in the spatial index near each active sprite.
        for(final Object element : activeSprites){
            final Entity entity = (Entity)element;
            // Only actors that are none of Hittable, Triggerable or Collidable get their
            // neighbours outlined; the cast means their collider must be a CollisionRect.
            if(!(entity instanceof Hittable) && !(entity instanceof Triggerable) && !(entity instanceof Collidable)) {
                for(final Object neighbor : spatialIndex.query((CollisionRect) entity.getCollider())){
                    final Actor actor = (Actor)neighbor;
                    final Collider collision = actor.getCollider();
                    lineRenderer.a(com.badlogic.gdx.graphics.b.g);
                    collision.draw(lineRenderer);
                }
            }
        }
        batch.b();

        //Draw the touch control areas.
        final ControlHints hints = this.hints;
        final com.badlogic.gdx.graphics.glutils.q renderer = lineRenderer;
        renderer.a(com.badlogic.gdx.graphics.b.n);
        // The two touch areas are outlined from the same values that updateSprites moves on each
        // frame.
        renderer.a(hints.leftArea.c, hints.leftArea.d, hints.leftArea.e, hints.leftArea.f);
        renderer.a(hints.rightArea.c, hints.rightArea.d, hints.rightArea.e, hints.rightArea.f);
        lineRenderer.b();
    }

    /**
     * Restarts the level after {@code 1.5s}.
     */
    private void restartLevelAfterDelay() {
        // The death is counted at once, before the 1.5s delay has passed.
        MainGame.deathCount++;
        game.audio.pauseMusic();
        stage.a(com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(1.5f), new RestartLevelAction(this)));
    }

    /**
     * Order matters: levelData must exist before the size, hints, player and HUD pieces that read
     * it, and allSprites must be filled before its Hittable actors go into the spatial index.
     */
    @Override
    public void show() {
        super.show();

        // Load the level
        levelData = AssetLoader.load(game.getAssets().getManager(), game.audio, this, this, this, levelName);
        // e.g. 32-wide tiles in 50 columns give a levelWidth of 1600.
        levelWidth = levelData.mapInfo.tileWidth * levelData.mapInfo.columns;
        levelHeight = levelData.mapInfo.tileHeight * levelData.mapInfo.rows;

        // The level's background string names a .jpg, e.g. a value of 1 gives
        // sherbet-plains/1.jpg, one of the textures LevelPlayAssetMap lists.
        background = game.getAssets().getTexture("sherbet-plains/" + levelData.getString("background") + ".jpg");

        hints = new ControlHints(levelData, camera);

        mapRenderer = new com.badlogic.gdx.e.b.b.b(game.getAssets().getMap(levelName), stage.c);

        state = LevelState.RUNNING;

        allSprites.addAll(levelData.getActors());

        //Create a spatial index covering the whole level.
        spatialIndex = new QuadTreeNode(new CollisionRect(0, 0, levelWidth, levelHeight));

        // Only Hittable actors are indexed, and updateSprites removes them again when culled;
        // drawDebug and the contact checks query this index.
        for(final Object actor : allSprites){
            if(actor instanceof Hittable){
                spatialIndex.insert((Actor)actor);
            }
        }

        // The player starts at 50, 150 and goes into visibleSprites but never allSprites or
        // activeSprites, so updateSprites updates it on its own and re-adds it each frame.
        player = new Player(hints, levelData, 50f, 150f);
        visibleSprites.add(player);

        // Start the camera at the bottom-left of the level.
        camera.a.a(200, 120, 0);
        // The camera starts at 200, 120, the lowest values the follow clamp allows, and the
        // viewport is set from it the same way updateSprites does.
        camera.a();
        viewport.setPosition(camera.a.a - 200, camera.a.b - 120);

        // sweetTotal becomes the cycle's total, the divisor of the sweet fraction in
        // updateSprites.
        spriteCycle = new SpriteCycle(levelData, levelData.sweetTotal);
        starBar = new StarBar(levelData);
        overlay = new HudOverlay(levelData, player);

        // SetStateAction runs with this screen three seconds after show.
        stage.a(com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(3.0f), new SetStateAction(this)));

        // The buttons are created last, so updateStage and the drawing code must not run before
        // show has finished.
        menuButton = game.getAssets().createButton("sherbet-plains/ux/pause/btnMenuOff.png", "sherbet-plains/ux/pause/btnMenuOn.png", "mainmenu_pause");
        pauseButton = game.getAssets().createButton("sherbet-plains/ux/pause/btnPauseOff.png", "sherbet-plains/ux/pause/btnPauseOn.png", "pause");
        resumeButton = game.getAssets().createButton("sherbet-plains/ux/pause/btnResumeOff.png", "sherbet-plains/ux/pause/btnResumeOn.png", "resume_pause");
    }

    @Override
    public final void onStarCollected(int starIndex) {
        //The player collected a star.
        starsEarned++;
        // starIndex must fall within starBar.earned; starsEarned counts calls, so an index
        // reported twice counts twice, and onFinished compares this count with 3.
        starBar.earned[starIndex] = true;
    }

    @Override
    protected final void drawOutlinedText(com.badlogic.gdx.graphics.g2d.d batch1, String text1, float x1, float y1) {
        // Callers pass positions relative to the view corner: an x1 of 200 - width/2 ends up at
        // camera.a.a - width/2, centred on camera.a.a, and y is raised by game.font22.a.i.
        super.drawOutlinedText(batch1, text1, camera.a.a - 200 + x1, camera.a.b - 120 + y1 + game.font22.a.i);
    }

    @Override
    public final void pause() {
        super.pause();
        //If somehow the game is paused, show the pause menu.
        if(state == LevelState.PLAYING){
            paused = true;
            updateButtonPositions();
            handleInput();
        }
    }

    @Override
    protected final void updateStage(float delta) {
        if(paused){
            //Keep listening for menu button clicks.
            updateButtonPositions();
            handleInput();
        }else{
            //Check if the pause button was touched.
            if(Gdx.input.isTouched() || (!MainGame.onConsole && Gdx.input.isKeyPressed(4) && !Gdx.input.isKeyPressed(96))){
                final com.badlogic.gdx.math.an touch = new com.badlogic.gdx.math.an(Gdx.input.getX(), Gdx.input.getY(), 0);
                camera.a(touch);
                if((touch.a > pauseButton.h_2 && touch.a < pauseButton.h_2 + pauseButton.j_2
                        && touch.b > pauseButton.i && touch.b < pauseButton.i + pauseButton.k)
                        || (Gdx.input.isKeyPressed(4) && !Gdx.input.isKeyPressed(96))){
                    updateButtonPositions();
                    game.audio.pauseMusic();
                    paused = true;
                }
            }
            // Checked again so that a pause opened this frame skips super.updateStage and the
            // sprite update straight away.
            if(!paused){
                super.updateStage(delta);

                // Only the case 2 mapping runs updateSprites, so in every other state the sprites
                // and camera stay still.
                switch (LevelStateSwitch.cases[state - 1]){
                    case 2:
                        updateSprites();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final void onSweetCollected() {
        sweetsCollected++;
    }

    @Override
    public final void onEnemyDefeated() {
        enemiesDefeated++;
    }

    /**
     * @return a {@code 2.5s} delay followed by a {@link NextLevelAction}
     */
    protected com.badlogic.gdx.g.a.a_2 createShortDelay(){
        // onFinished passes this to LevelCompleteScreen.
        return com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(2.5f), new NextLevelAction(this));
    }

    /**
     * Reads the touch controls, updates the sprites and moves the camera to follow the player.
     */
    protected void updateSprites(){
        // The held flags are cleared each frame and rebuilt from current touches, so lifting a
        // finger releases its control.
        final ControlHints active = hints;
        active.isLeftHeld = false;
        active.isRightHeld = false;
        active.isJumpHeld = false;

        final com.badlogic.gdx.l input = Gdx.input;
        // The touch areas are moved each frame to hints.overlayTexture.a minus (200, 120), with
        // the right area shifted right by leftTexture.q.
        final float offsetX = active.overlayTexture.a.a - 200;
        final float offsetY = active.overlayTexture.a.b - 120;

        active.leftArea.c = offsetX;
        active.leftArea.d = offsetY;
        active.rightArea.c = offsetX + active.leftTexture.q;
        active.rightArea.d = offsetY;

        // Only pointers 0 and 1 are read; a third finger is ignored.
        for(int substance = 0; substance < 2; substance++){
            if(input.isTouched(substance)){
                final int x = input.getX(substance);
                final int y = input.getY(substance);

                final com.badlogic.gdx.math.an touch = new com.badlogic.gdx.math.an(x, y, 0);
                active.overlayTexture.a(touch);
                active.isLeftHeld |= active.leftArea.a(touch.a, touch.b);
                active.isRightHeld |= active.rightArea.a(touch.a, touch.b);
                // Any touch outside both areas counts as jump: one finger in the left area and one
                // elsewhere hold left and jump together.
                active.isJumpHeld |= !active.leftArea.a(touch.a, touch.b) && !active.rightArea.a(touch.a, touch.b);
            }
        }

        //Update the sweet counter
        SpriteCycle cycle = this.spriteCycle;
        // e.g. 10 frames and a total of 40: 2 sweets give 0.05, 9 * 0.05 = 0.45 floors to 0 and
        // the bump below makes it 1, while all 40 give frame 9; a total of 0 with no sweets gives
        // NaN, which casts to index 0.
        double percentComplete = (double)sweetsCollected / cycle.total;
        cycle.index = (int)Math.floor((cycle.frames.length - 1) * percentComplete);
        if (cycle.index == 0 && percentComplete > 0){
            cycle.index++;
        }
        //Update player
        player.update();

        // Once the player is dead, the sprite update, culling and camera follow are all skipped.
        if(!player.dead) {
            visibleSprites.clear();
            visibleSprites.add(player);

            //Activate sprites that have come into view
            for(final Iterator actor = allSprites.iterator(); actor.hasNext(); ){
                final Actor entity = (Actor)actor.next();
                if (viewport.collidesWith(entity.getCollider())) {
                    actor.remove();
                    activeSprites.add(entity);
                }
            }

            //Update the active sprites and collect the children they spawn.
            final Collection unhandledChildren = new ArrayList(0);
            for(final Iterator actor = activeSprites.iterator(); actor.hasNext(); ){
                final Actor sprite = (Actor)actor.next();
                // Each sprite is updated before its visibility test, contacts and player
                // interaction, so all of these see its new position.
                sprite.update();

                //Is the sprite onscreen?
                if (viewport.collidesWith(sprite.getCollider())) {
                    visibleSprites.add(sprite);
                }

                //Add any children of the sprite to the list of entities yet to be added to activeSprites
                unhandledChildren.addAll(sprite.getChildren());

                //Exchange information pertaining to collisions, or lack thereof, in the current frame.
                if(sprite instanceof ContactListener) {
                    ((ContactListener)sprite).onContacts(spatialIndex.query((CollisionRect) sprite.getCollider()),
                            levelData.colliders.query((CollisionRect) sprite.getCollider()));
                }

                //Check player interactions.
                sprite.interact(player);

                // Returning at once skips culling, child activation, sorting and the camera update
                // for this frame.
                if (player.dead) {
                    reportOutcome(StageEndReason.ENEMY);
                    restartLevelAfterDelay();
                    //There's no reason to continue checking sprite interactions. The player is dead, after all.
                    return;
                }

                // Cull sprites that are outside the left or bottom boundary of the level, or no longer visible
                if((sprite.getBounds().d < 0) || (sprite.getBounds().e < 0) || !sprite.visible){
                    // Culled sprites are gone for good: removed from activeSprites, visibleSprites
                    // and, for Hittable ones, the spatial index, and never put back in allSprites.
                    actor.remove();
                    visibleSprites.remove(sprite);
                    if(sprite instanceof Hittable){
                        spatialIndex.remove(sprite);
                    }
                }
            }

            //Deal with sprites that were children of other sprites.
            if(!unhandledChildren.isEmpty()){
                // Children join both lists directly, with no viewport test this frame and no
                // spatial index insertion, and are then sorted with the rest into drawing order.
                activeSprites.addAll(unhandledChildren);
                visibleSprites.addAll(unhandledChildren);
            }

            //Sort the visible sprites into rendering order.
            Collections.sort(visibleSprites);

            //Check if the player fell off a cliff.
            if(player.getBounds().e < 0){
                // A fall is found after the sprite loop, so unlike an enemy death the camera
                // update below still runs this frame.
                reportOutcome(StageEndReason.FELL);
                player.die();
                restartLevelAfterDelay();
            }

            //Update the camera movement.
            float x = player.getBounds().d;

            // The follow point stays 200 in from each side: with a levelWidth of 1600, x = 1500
            // becomes 1400 and x = 50 becomes 200.
            if (x > levelWidth - 200) {
                x = levelWidth - 200;
            } else if (x < 200) {
                x = 200;
            }

            float y = player.getBounds().e;

            // The same clamp vertically with 120: with a levelHeight of 480, y = 400 becomes 360
            // and y = 30 becomes 120.
            if (y > levelHeight - 120) {
                y = levelHeight - 120;
            } else if (y < 120) {
                y = 120;
            }

            // clampCameraX and clampCameraY read the camera after this move, then the viewport
            // follows before camera.a() runs.
            camera.a.a(x, y, 0);
            clampCameraX();
            clampCameraY();

            viewport.setPosition(camera.a.a - 200, camera.a.b - 120);
            camera.a();
        }
    }

    /**
     * {@inheritDoc}
     *
     * <p>Draws the level according to its current state.</p>
     */
    @Override
    protected void drawDebugOverlay() {
        // The colour buffer is cleared on every call, before any state's drawing.
        Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT);

        switch (LevelStateSwitch.cases[state - 1]) {
            // On console builds the level number goes above the ready text, elsewhere only the
            // ready text; each is centred using its width measured into layout.b_3.
            case 1:
                //Draw the level number and the ready text
                final com.badlogic.gdx.graphics.g2d.d batch = stage.c;
                batch.a();
                batch.a(camera.f);
                if (MainGame.onConsole) {
                    final String levelNo = MainGame.levelText + " " + levelData.getLevelId();
                    layout.a(game.font22, levelNo);
                    final float width = layout.b_3;
                    drawOutlinedText(stage.c, levelNo, 200 - (width / 2), 120);
                    layout.a(game.font22, MainGame.readyText);
                    final float width2 = layout.b_3;
                    drawOutlinedText(stage.c, MainGame.readyText, 200 - (width2 / 2), 95);
                } else {
                    layout.a(game.font22, MainGame.readyText);
                    final float width = layout.b_3;
                    drawOutlinedText(stage.c, MainGame.readyText, 200 - (width / 2), 120);
                }
                batch.b();
                break;
            case 2:

                //Draw the player and other sprites
                if(!player.dead) {
                    drawLevel();

                    //Draw the HUD
                    final com.badlogic.gdx.graphics.g2d.d batch2 = stage.c;
                    batch2.a();
                    // The overlay sits 5 in from the left and 32 + 5 below the top of the view.
                    final float backX = camera.a.a - 200 + 5;
                    final float backY = camera.a.b + 120 - 32 - 5;
                    overlay.draw(batch2, backX, backY);
                    // The sweet counter leaves room for the pause button except on console, at
                    // camera.a.a + 200 - 32 - pauseButton.j_2; the star bar is drawn at the same
                    // point.
                    final float currentX = camera.a.a + 200 - 32 - (MainGame.onConsole ? 0 : pauseButton.j_2);
                    final float currentY = camera.a.b + 120 - 32 - 5;
                    final SpriteCycle sweetTimer = this.spriteCycle;
                    batch2.a(sweetTimer.frames[sweetTimer.index], currentX, currentY);
                    starBar.draw(batch2, currentX, currentY);

                    if (!MainGame.onConsole) {
                        //Add the pause button.
                        final float pauseX = camera.a.a + 200 - pauseButton.j_2;
                        final float pauseY = camera.a.b + 120 - pauseButton.k;
                        pauseButton.a(pauseX, pauseY);
                        pauseButton.a(batch2, 1);
                    }

                    if (!MainGame.onConsole) {
                        //Add the touch hints so that the user knows how to play.
                        final ControlHints hints = this.hints;
                        // Drawn at the same positions updateSprites gives the touch areas, so the
                        // hints line up with where touches register.
                        batch2.a(hints.leftTexture, hints.overlayTexture.a.a - 200, hints.overlayTexture.a.b - 120);

                        batch2.a(hints.rightTexture, hints.overlayTexture.a.a - 200 + hints.leftTexture.q, hints.overlayTexture.a.b - 120);
                    }

                    batch2.b();
                    //Draw various debugging overlays on top of the scene
                    if (Boolean.TRUE.toString().equals(System.getProperty("debug"))) {
                        drawDebug();
                    }

                    //Draw the pause screen over the top of the game
                    if (paused) {
                        // The dimming covers 400 by 240 from camera.a minus (200, 120) and is
                        // drawn before the batch, so the paused text and buttons sit on top of it.
                        Gdx.gl.glEnable(3042);
                        Gdx.gl.glBlendFunc(770, 771);
                        filledRenderer.a(com.badlogic.gdx.graphics.glutils.r.Filled);
                        filledRenderer.a(camera.f);
                        filledRenderer.a();
                        filledRenderer.a(camera.a.a - 200, camera.a.b - 120, 400, 240);
                        filledRenderer.b();
                        Gdx.gl.glDisable(3042);

                        //Add text on top of the semitransparent overlay.
                        final com.badlogic.gdx.graphics.g2d.d batch3 = stage.c;
                        batch3.a();
                        layout.a(game.font22, MainGame.pausedText);
                        final float width3 = layout.b_3;
                        drawOutlinedText(stage.c, MainGame.pausedText, 200 - (width3 / 2), 130);

                        // Touch builds draw the menu and resume buttons at the spots
                        // updateButtonPositions set; console builds show a resume prompt instead.
                        if (!MainGame.onConsole) {
                            menuButton.a(batch3, 1);
                            resumeButton.a(batch3, 1);
                        } else {
                            layout.a(game.font22, MainGame.resumePrompt);
                            final float width2 = layout.b_3;
                            drawOutlinedText(stage.c, MainGame.resumePrompt, 200 - (width2 / 2), 105);
                        }
                        batch3.b();
                    }
                }else{
                    //Draw the player
                    final com.badlogic.gdx.graphics.g2d.d batch3 = stage.c;
                    batch3.a();
                    player.draw(batch3);
                    batch3.b();
                }
                break;
            // Draws the level, darkens it with the same rectangle as the pause overlay, then draws
            // the player over the darkening.
            case 3:
                //Draw the level.
                drawLevel();

                //Draw a filled rectangle over the game to darken the scene.
                Gdx.gl.glEnable(3042);
                Gdx.gl.glBlendFunc(770, 771);
                filledRenderer.a(com.badlogic.gdx.graphics.glutils.r.Filled);
                filledRenderer.a(camera.f);
                filledRenderer.a();
                filledRenderer.a(camera.a.a - 200, camera.a.b - 120, 400, 240);
                filledRenderer.b();
                Gdx.gl.glDisable(3042);

                //Draw the player.
                final com.badlogic.gdx.graphics.g2d.d batch4 = stage.c;
                batch4.a();
                player.draw(batch4);
                batch4.b();
                break;
            default:
                break;
        }
    }

    @Override
    public final void dispose() {
        // levelName is unloaded after the base dispose, matching the entry LevelPlayAssetMap adds
        // for it.
        super.dispose();
        game.getAssets().unload(levelName);
    }

    @Override
    public final Map getAssetTypes() {
        // A new map on every call, built from this screen's levelName.
        return new LevelPlayAssetMap(this);
    }

    @Override
    public final List getSoundPaths(){
        return new AudioPaths(this);
    }

    /**
     * Scrolls the background horizontally in proportion to the camera's position in the level.
     */
    protected final void clampCameraX() {
        // e.g. a levelWidth of 1600 and camera.a.a of 800 give 600 / 1200 = 0.5, so cameraX is
        // half of levelWidth - background.b(); the clamp keeps the weight between 0 and 1.
        float scrollWeight = (camera.a.a - 200f) / (levelWidth - 400);

        if (scrollWeight < 0) {
            scrollWeight = 0;
        } else if (scrollWeight > 1) {
            scrollWeight = 1;
        }

        //Interpolate
        cameraX = scrollWeight * (levelWidth - background.b());
    }

    /**
     * Scrolls the background vertically in proportion to the camera's position in the level.
     */
    protected final void clampCameraY() {
        // Works like clampCameraX with 120 and 240, e.g. a levelHeight of 480 and camera.a.b of
        // 240 give 120 / 240 = 0.5.
        float scrollWeight = (camera.a.b - 120f) / (levelHeight - 240);

        if (scrollWeight < 0) {
            scrollWeight = 0;
        } else if (scrollWeight > 1) {
            scrollWeight = 1;
        }

        //Interpolate
        cameraY = scrollWeight * (levelHeight - background.c());
    }

    /**
     * Draws back to front: the background at the scroll offset, map layers 0 to 2, visibleSprites
     * in their sorted order, then layer 3 over the sprites.
     */
    protected final void drawLevel(){
        final com.badlogic.gdx.graphics.g2d.d batch = stage.c;
        batch.a();
        batch.a(camera.f);
        batch.f();
        batch.a(background, cameraX, cameraY);
        batch.g();
        batch.b();

        //Draw the map layers behind the sprites.
        mapRenderer.a(camera);
        mapRenderer.a(new int[]{0, 1, 2});

        batch.a();
        for(final Object actor : visibleSprites){
            ((Entity)actor).draw(batch);
        }
        batch.b();

        //Draw the map layer in front of the sprites.
        mapRenderer.a(new int[]{3});
    }

    @Override
    public final void onFinished() {
        state = LevelState.COMPLETE;
        Achievements.unlock(achievements.world.basePath + "no_death.html");

        //Calculate how many points the player should receive.
        levelScore++;
        if(sweetsCollected == levelData.sweetTotal){
            levelScore++;
        }
        if(starsEarned == 3){
            levelScore++;
            Achievements.unlock(achievements.world.basePath + "3_stars.html");
        }
        MainGame.tracker.trackStageComplete(levelData.getLevelId(), sweetsCollected, starsEarned);

        //Record that the player obtained a score.
        final ProgressManager progress = ProgressManager.getInstance();
        int levelId = levelData.getLevelId();
        int newScore = levelScore;
        // The saved score only rises: a replay scoring 2 after a saved 3 leaves the 3 in place.
        if(!progress.levelScores.containsKey(levelId) || newScore > progress.levelScores.get(levelId)){
            progress.levelScores.put(levelId, newScore);
            progress.preferences.putInteger("level_" + levelId, newScore);
            progress.preferences.flush();
        }

        //Record additional achievements.
        progress.sweets = sweetsCollected + progress.sweets;
        progress.preferences.putInteger("sweets", progress.sweets);
        progress.preferences.flush();

        progress.enemies = enemiesDefeated + progress.enemies;
        progress.preferences.putInteger("enemies", progress.enemies);
        progress.preferences.flush();

        // The thresholds use >=, so each lower milestone unlocks along with a higher one;
        // all_stars needs a total of exactly 63.
        int totalScore = progress.getTotalScore();
        if(totalScore > 0){
            Achievements.unlock(achievements.world.basePath + "first_star.html");
        }
        if(totalScore >= 10){
            Achievements.unlock(achievements.world.basePath + "10_stars.html");
        }
        if(totalScore >= 30){
            Achievements.unlock(achievements.world.basePath + "30_stars.html");
        }
        if(totalScore >= 45){
            Achievements.unlock(achievements.world.basePath + "45_stars.html");
        }
        if(totalScore == 63){
            Achievements.unlock(achievements.world.basePath + "all_stars.html");
        }

        // e.g. a saved sweet total of 120 unlocks the 50 and 100 sweet achievements.
        int allProgress = progress.sweets;
        if(allProgress >= 50){
            Achievements.unlock(achievements.world.basePath + "50_sweets.html");
        }
        if(allProgress >= 100){
            Achievements.unlock(achievements.world.basePath + "100_sweets.html");
        }
        if(allProgress >= 500){
            Achievements.unlock(achievements.world.basePath + "500_sweets.html");
        }
        if(allProgress >= 1_000){
            Achievements.unlock(achievements.world.basePath + "1000_sweets.html");
        }
        if(allProgress >= 10_000){
            Achievements.unlock(achievements.world.basePath + "10000_sweets.html");
        }

        // The same variable is reused for the saved enemy total.
        allProgress = progress.enemies;
        if(allProgress >= 10){
            Achievements.unlock(achievements.world.basePath + "10_enemies.html");
        }
        if(allProgress >= 50){
            Achievements.unlock(achievements.world.basePath + "50_enemies.html");
        }
        if(allProgress >= 100){
            Achievements.unlock(achievements.world.basePath + "100_enemies.html");
        }
        if(allProgress >= 1_000){
            Achievements.unlock(achievements.world.basePath + "1000_enemies.html");
        }

        // Once the level is complete, go to the level complete screen
        stage.a(com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(.5f),
                UiActions.runOnScreen(new LevelCompleteScreen(game, createShortDelay(), levelScore))));
    }
}
