package com.elrarix.sherbetplains;

import android.content.Intent;
import android.view.KeyEvent;

import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.e;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.screens.AboutScreen;
import com.elrarix.sherbetplains.screens.AchievementsScreen;
import com.elrarix.sherbetplains.screens.FacebookInviteScreen;
import com.elrarix.sherbetplains.screens.IntroScreen;
import com.elrarix.sherbetplains.screens.LevelCompleteScreen;
import com.elrarix.sherbetplains.screens.LevelScreen2;
import com.elrarix.sherbetplains.screens.LevelSelectScreen;
import com.elrarix.sherbetplains.screens.LoadingScreen;
import com.elrarix.sherbetplains.screens.MenuScreen;
import com.elrarix.sherbetplains.screens.RateScreen;
import com.elrarix.sherbetplains.screens.SettingsScreen;

import java.lang.reflect.Method;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menus: each job driven by taps and keys on OuyaLauncher. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /**
     * Achievement ids are this base path plus a page name, as with first_star.html in the
     * achievements test.
     */
    private static final String ACHIEVEMENTS = World.SHERBET_PLAINS.basePath;

    /**
     * Waits up to 4 seconds for the screen class, then runs 2.5 seconds more, so the caller's next
     * input comes 2.5 seconds after that screen appeared.
     */
    private static <T> T tapAndWait(GameDriver driver, String name, Class<T> screen) {
        driver.tap(driver.actor(name));
        T shown = driver.runUntil(screen, 4);
        driver.run(2.5f);
        return shown;
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so each call checks only
     * the latest unread start; with none started this throws on the null intent.
     */
    private static String opened(GameDriver driver) {
        Intent intent = shadowOf(driver.controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /**
     * The theme is looked up in the loaded assets, so its playing flag shows the music state on
     * any screen.
     */
    private static com.badlogic.gdx.b.c music(GameDriver driver) {
        return driver.game().getAssets().assetManager.a("sherbet-plains/audio/maxTheme.mp3", com.badlogic.gdx.b.c.class);
    }

    /**
     * The console path: a key on the menu, a key on the intro, level 1 (finished by holding right when asked, which
     * opens level 2); then the pause button's place and the Menu button's place are tapped (on the console the pause
     * overlay draws no buttons, but they still take touches), which opens level select.
     */
    private static GameDriver consoleToLevelSelect(GameDriver driver, boolean finishLevel1) {
        // The console starts on the menus package's MenuScreen; the imported MenuScreen is the
        // touch menu, reached here only by Back from level select.
        driver.runUntil(com.elrarix.sherbetplains.screens.menus.MenuScreen.class, 4);
        driver.run(2);
        driver.press(KeyEvent.KEYCODE_BUTTON_A);
        driver.runUntil(com.elrarix.sherbetplains.screens.menus.IntroScreen.class, 3);
        driver.run(3.5f);
        driver.press(KeyEvent.KEYCODE_BUTTON_A);
        driver.runUntil(LevelScreen2.class, 3);
        if (finishLevel1) {
            driver.run(3);
            // Right stays held until level complete shows; the next LevelScreen2 is level 2, so
            // the pause taps below act there.
            driver.key(KeyEvent.KEYCODE_DPAD_RIGHT, true);
            driver.runUntil(LevelCompleteScreen.class, 15);
            driver.key(KeyEvent.KEYCODE_DPAD_RIGHT, false);
            driver.runUntil(LevelScreen2.class, 8);
        }
        return pauseToLevelSelect(driver);
    }

    private static GameDriver pauseToLevelSelect(GameDriver driver) {
        driver.run(0.5f);
        driver.tap(20, 460);
        driver.tap(300, 300);
        // Level select must appear within one second of the Menu tap.
        driver.runUntil(LevelSelectScreen.class, 1);
        driver.run(2.5f);
        return driver;
    }

    private static GameDriver consoleToTouchMenu(GameDriver driver) {
        consoleToLevelSelect(driver, false);
        driver.press(KeyEvent.KEYCODE_BACK);
        driver.runUntil(MenuScreen.class, 3);
        driver.run(4);
        return driver;
    }

    /**
     * The phone build: with the first levels scored, the test clears the console flag before the splash ends, so the
     * touch menu opens; Start, the intro's skip button, level select.
     */
    private static GameDriver touchToLevelSelect(int scoredLevels) {
        GameDriver driver = new GameDriver();
        // Levels 1 and 2 are always open; scoring 1-2 opens up to level 7 and scoring 1-7 up to
        // 14, which is why level 10 needs 7 scored levels.
        for (int level = 1; level <= scoredLevels; level++) {
            ProgressManager.getInstance().preferences.putInteger("level_" + level, 1);
        }
        // Flushed before the restart so the new game reads the scores from storage.
        ProgressManager.getInstance().preferences.flush();
        driver = driver.restart();
        MainGame.onConsole = false;
        driver.runUntil(MenuScreen.class, 4);
        driver.run(4);
        tapAndWait(driver, "start", IntroScreen.class);
        driver.run(1.5f);
        tapAndWait(driver, "skip", LevelSelectScreen.class);
        return driver;
    }

    /** Opens a level from level select and runs right, jumping where the player passes each given x. */
    private static void play(GameDriver driver, int level, float... jumpAt) {
        tapAndWait(driver, "level_" + level, LevelScreen2.class);
        driver.run(1);
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT, true);
        int jump = 0;
        // 2500 frames of 0.016 seconds cap a run at 40 game seconds; the loop also ends when the
        // level screen is left, by death or by finishing.
        for (int frame = 0; frame < 2500 && driver.screen() instanceof LevelScreen2; frame++) {
            Player player = (Player) GameDriver.get(driver.screen(), "player");
            // Only the next threshold is tested, so the jumpAt values must ascend; each passed x
            // triggers one 0.25-second jump.
            if (jump < jumpAt.length && player.position.d >= jumpAt[jump]) {
                jump++;
                driver.hold(KeyEvent.KEYCODE_BUTTON_A, 0.25f);
            }
            driver.run(0.016f);
        }
        // Released on every path, even when the frame cap ended the run.
        driver.key(KeyEvent.KEYCODE_DPAD_RIGHT, false);
    }

    @Test
    public void touchMenuOpensItsLinksBuyDialogIntroAndExitsOnYes() {
        GameDriver driver = consoleToTouchMenu(new GameDriver());
        assertTrue("the theme plays", music(driver).playing);
        driver.tap(driver.actor("FB_page"));
        assertEquals("https://m.social.example/GamePage", opened(driver));
        driver.tap(driver.actor("Twitter_page"));
        assertEquals("http://microblog.example/StudioPage", opened(driver));

        e root = driver.screen().stage.d;
        int actors = root.r_3.size();
        driver.tap(driver.actor("buy"));
        driver.run(1.5f);
        assertEquals("the overlay and the helmet dialog", actors + 2, root.r_3.size());
        // Nothing is paid in the test services: the log says not paid, the dialog goes and the
        // game stays locked.
        driver.tap(((e) root.r_3.get(actors + 1)).r_3.get(1));
        assertTrue(ShadowLog.getLogsForTag("Services").stream().anyMatch(log -> log.msg.contains("not paid")));
        assertEquals(actors, root.r_3.size());
        assertFalse(MainGame.gameUnlocked);
        assertTrue(driver.actor("buy").f);

        driver.press(KeyEvent.KEYCODE_BACK);
        assertTrue(driver.actor("Are You Sure?").f);
        // No only removes the question; the menu stays.
        driver.tap(driver.actor("are_you_sure_no"));
        assertNull(driver.actor("Are You Sure?"));

        tapAndWait(driver, "start", IntroScreen.class);
        driver.run(1.5f);
        tapAndWait(driver, "skip", LevelSelectScreen.class);
        driver.press(KeyEvent.KEYCODE_BACK);
        driver.runUntil(MenuScreen.class, 3);
        driver.run(4);
        // The same question from the touch menu; this time Yes finishes the activity.
        driver.press(KeyEvent.KEYCODE_BACK);
        driver.tap(driver.actor("are_you_sure_yes"));
        assertTrue(driver.controller.get().isFinishing());
    }

    @Test
    public void settingsToggleAndKeepMusicAndSoundAndAboutOpensMail() {
        GameDriver driver = consoleToTouchMenu(new GameDriver());
        tapAndWait(driver, "settings", SettingsScreen.class);
        driver.tap(driver.actor("music"));
        assertFalse(SettingsManager.getInstance().musicOn);
        assertFalse(music(driver).playing);
        driver.tap(driver.actor("music"));
        assertTrue(music(driver).playing);
        // A third tap leaves music off, the state the restart below must keep.
        driver.tap(driver.actor("music"));
        driver.tap(driver.actor("sfx"));
        assertFalse(SettingsManager.getInstance().sfxOn);

        tapAndWait(driver, "about", AboutScreen.class);
        driver.tap(driver.actor("emailSam"));
        assertEquals("mailto:sam@studio.example?subject=BetaMax%20-%20Sherbet%20Plains", opened(driver));
        // Back from About returns to Settings, not to the menu.
        driver.press(KeyEvent.KEYCODE_BACK);
        driver.runUntil(SettingsScreen.class, 3);
        driver.run(2.5f);
        tapAndWait(driver, "back", MenuScreen.class);
        assertFalse("music stays off", music(driver).playing);

        // The restart reads the saved settings, so both stay off and the console menu does not
        // start the theme.
        driver = driver.restart();
        driver.runUntil(com.elrarix.sherbetplains.screens.menus.MenuScreen.class, 4);
        assertFalse(SettingsManager.getInstance().musicOn);
        assertFalse(SettingsManager.getInstance().sfxOn);
        assertFalse("the console menu keeps the music off", music(driver).playing);
    }

    @Test
    public void levelSelectShowsTheSavedScoreOpensUnlockedLevelsAndGoesBack() throws Exception {
        // The first game finishes level 1 to save its score; the restarted one reaches level
        // select without finishing, so the score must come from storage.
        GameDriver driver = consoleToLevelSelect(consoleToLevelSelect(new GameDriver(), true).restart(), false);
        // A private static method, invoked with a null receiver.
        Method tile = LevelSelectScreen.class.getDeclaredMethod("getLevelTileIndex", int.class);
        tile.setAccessible(true);
        int score = ProgressManager.getInstance().getLevelScore(1);
        assertTrue("level 1's score, read back after a restart", score > 0);
        // The tile is the score plus one: a score of 2 shows tile 3.
        assertEquals(score + 1, tile.invoke(null, 1));
        // Only level 1 is scored, so level 3 stays shut while the always-open level 2 loads.
        driver.tap(driver.actor("level_3"));
        driver.run(1);
        assertTrue("level 3 is locked", driver.screen() instanceof LevelSelectScreen);
        // Level 2 passes through the loading screen before LevelScreen2.
        tapAndWait(driver, "level_2", LoadingScreen.class);
        assertEquals("sherbet-plains/level2.tmx",
                GameDriver.get(driver.runUntil(LevelScreen2.class, 3), "levelName"));

        pauseToLevelSelect(driver).press(KeyEvent.KEYCODE_BACK);
        driver.runUntil(MenuScreen.class, 3);
    }

    @Test
    public void levelSelectNagsAfterSixDeathsAndItsDismissalFreesTheScreen() {
        GameDriver driver = touchToLevelSelect(2);
        int actors = driver.screen().stage.d.r_3.size();
        // With no jumps each run dies in level 3's first pit and returns to level select; the nag
        // is checked only after the sixth death.
        for (int death = 1; death <= 6; death++) {
            play(driver, 3); // into level 3's first pit
            driver.runUntil(LevelSelectScreen.class, 3);
            driver.run(2.5f);
        }
        e root = driver.screen().stage.d;
        assertEquals("the overlay and the helmet dialog", actors + 2, root.r_3.size());
        driver.tap(((e) root.r_3.get(actors + 1)).r_3.get(0));
        // Dismissal restores the earlier count, so the back tap below is not covered.
        assertEquals(actors, root.r_3.size());
        tapAndWait(driver, "back", MenuScreen.class);
    }

    @Test
    public void achievementsShowTheSavedOnesAndTheirMessageAndAreMarkedSeen() {
        GameDriver driver = new GameDriver();
        // Unlocked before the restart so the restarted game loads it as saved and unseen.
        Achievements.unlock(ACHIEVEMENTS + "first_star.html");
        driver = consoleToTouchMenu(driver.restart());
        // Start is tapped without skip, so the intro runs out on its own; hence the 20-second
        // wait.
        driver.tap(driver.actor("start"));
        driver.runUntil(LevelSelectScreen.class, 20);
        driver.run(2.5f);
        b_2 button = driver.actor("achievements");
        assertEquals("the unseen dot", 1, ((e) button).r_3.size());
        assertFalse("and the wobble", button.c.isEmpty());
        AchievementsScreen screen = tapAndWait(driver, "achievements", AchievementsScreen.class);

        e icons = (e) ((e) screen.stage.d.r_3.get(2)).r_3.get(1);
        // All 15 achievements are shown, unlocked or not.
        assertEquals(15, icons.r_3.size());
        // Only the unlocked one that is still unseen wobbles.
        assertFalse("the unlocked, unseen icon wobbles", icons.r_3.get(0).c.isEmpty());
        assertTrue(icons.r_3.get(1).c.isEmpty());
        driver.tap(icons.r_3.get(0));
        driver.run(1);
        assertTrue(driver.actor("Earn your first star").f);
        driver.tap(113, 55); // the back button's top: a top-row icon's popup covers its lower half
        driver.runUntil(LevelSelectScreen.class, 4);
        driver.run(2.5f);
        // Opening its popup marks it seen, so the dot is gone on return.
        assertEquals(0, ((e) driver.actor("achievements")).r_3.size());

        // The restarted driver is not kept: the loop reads the progress reloaded from storage,
        // where every unlocked achievement must now be seen.
        driver.restart();
        assertFalse(ProgressManager.getInstance().unlocked.isEmpty());
        for (AchievementProgress progress : ProgressManager.getInstance().unlocked) {
            assertTrue(progress.id, progress.seen);
        }
    }

    @Test
    public void facebookInviteThenRateLeadBackToLevelSelect() throws Exception {
        // NextLevelAction offers the rate screen at random: seeded so that it does.
        ((Random) GameDriver.get(com.badlogic.gdx.math.ad.class, "RANDOM")).setSeed(1);
        // Seven scored levels open level 10; the x values are where the player must jump to finish
        // it.
        GameDriver driver = touchToLevelSelect(7);
        play(driver, 10, 330, 380, 430, 920, 1050, 1290);
        driver.runUntil(FacebookInviteScreen.class, 10);
        driver.run(2.5f);
        tapAndWait(driver, "fb", LevelSelectScreen.class);

        // The second finish of level 10 brings the rate screen instead of the invite.
        play(driver, 10, 330, 380, 430, 920, 1050, 1290);
        driver.runUntil(RateScreen.class, 10);
        driver.run(2.5f);
        tapAndWait(driver, "rate", LevelSelectScreen.class);
        assertEquals("https://play.google.com/store/apps/details?id=YOUR_APP_ID", opened(driver));
        assertTrue(ShadowLog.getLogsForTag("Services").stream().anyMatch(log -> log.msg.equals("rated")));
    }

    @Test
    public void levelTilesFollowTheSavedScoresAndTheUnlockMilestones() throws Exception {
        // Built only to start the game; the test then edits the live score map, which
        // getLevelTileIndex reads.
        new GameDriver();
        Method tile = LevelSelectScreen.class.getDeclaredMethod("getLevelTileIndex", int.class);
        tile.setAccessible(true);
        java.util.Map<Integer, Integer> scores = ProgressManager.getInstance().levelScores;
        // Levels 1 and 2 are always open; scoring 1-2, 1-7, 1-14 and 1-20 opens up to 7, 14, 20 and 21.
        int[][] cases = {{0, 2}, {2, 7}, {7, 14}, {14, 20}, {20, 21}};
        for (int[] milestone : cases) {
            scores.clear();
            for (int level = 1; level <= milestone[0]; level++) {
                // Scores cycle 2, 3, 1 from level 1: level 1 gets 1 % 3 + 1 = 2.
                scores.put(level, level % 3 + 1);
            }
            // An open level with no score shows tile 1, a locked one tile 0.
            assertEquals(1, tile.invoke(null, milestone[1]));
            if (milestone[1] < 21) {
                assertEquals("level " + (milestone[1] + 1) + " locked", 0, tile.invoke(null, milestone[1] + 1));
            }
        }
        // The last milestone leaves levels 1 to 20 scored, so levels 1, 2, 3 hold 2, 3, 1 and show
        // tiles 3, 4, 2.
        assertEquals("scores 1, 2, 3 show tiles 2, 3, 4", java.util.List.of(3, 4, 2),
                java.util.List.of(tile.invoke(null, 1), tile.invoke(null, 2), tile.invoke(null, 3)));
    }
}
