package com.elrarix.sherbetplains.screens;

import android.view.KeyEvent;

import com.elrarix.sherbetplains.AchievementProgress;
import com.elrarix.sherbetplains.GameDriver;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.ProgressManager;
import com.elrarix.sherbetplains.World;
import com.elrarix.sherbetplains.screens.menus.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BossLevelTest {

    private static MainGame start(GameDriver driver) {
        driver.runUntil(MenuScreen.class, 5);
        return driver.game();
    }

    @Test
    public void cutsceneThenTheFightWonWithKeysLeadsToTheEnding() {
        GameDriver driver = new GameDriver();
        MainGame game = start(driver);
        // Level 21 is loaded directly through the loading screen, skipping the menus.
        game.setScreen(new LoadingScreen(game, game.screenFactory.createScreen(game, "sherbet-plains/level21.tmx")));
        CutsceneScreen level = driver.runUntil(CutsceneScreen.class, 2);
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT, true);
        driver.run(2);
        // Right has been held for two seconds, yet the player stays at x 50.
        assertEquals("the player is held until the cutscene starts", 50, level.player.position.d, 0.01);
        // At most 1000 frames, about 16 game seconds, for the fight to start.
        for (int frame = 0; frame < 1000 && level.state2 < 2; frame++) {
            driver.run(0.016f);
        }
        assertTrue("Mittens ran ahead and the fight started", level.cutsceneActor.position.d > 1250
                && level.player.position.d > 1207 && level.cutsceneActor.engaged);
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT, false);
        // A stays held for the whole fight; up to 90 seconds are allowed for the win.
        driver.key(KeyEvent.KEYCODE_BUTTON_A, true);
        driver.runUntil(LevelCompleteScreen.class, 90);
        assertTrue(level.cutsceneActor.finished);
        boolean unlocked = false;
        for (AchievementProgress achievement : ProgressManager.getInstance().unlocked) {
            unlocked |= achievement.id.equals(World.SHERBET_PLAINS.basePath + "kill_mittens.html");
        }
        assertTrue("beating Mittens unlocks its achievement", unlocked);
        // The ending, a LevelScreen, follows the level complete screen.
        driver.runUntil(LevelScreen.class, 10);
    }

    @Test
    public void endingShowsTheSlidesTheShipAndTheSpaceScrollThenBackLeadsToLevelSelect() {
        GameDriver driver = new GameDriver();
        MainGame game = start(driver);
        game.setScreen(new LoadingScreen(game, new LevelScreen(game)));
        LevelScreen ending = driver.runUntil(LevelScreen.class, 2);
        driver.run(9);
        // Nine seconds in, the ending is still in its first state.
        assertEquals("the two slides take ten seconds", 0, ending.state);
        StringBuilder states = new StringBuilder("0");
        for (int frame = 0; frame < 600 && ending.state < 4; frame++) {
            driver.run(0.016f);
            // Compares digits as chars, so this holds only for states 0 to 9; each change is
            // recorded once.
            if (ending.state != states.charAt(states.length() - 1) - '0') {
                states.append(ending.state);
            }
        }
        assertEquals("Max walks to the ship, it bounces, lifts off, then the space scroll", "01234", states.toString());
        driver.run(2);
        driver.press(KeyEvent.KEYCODE_BACK);
        driver.runUntil(LevelSelectScreen.class, 1);
    }
}
