package com.elrarix.sherbetplains;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Preferences;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.collision.QuadTree;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.entity.BrickBlock;
import com.elrarix.sherbetplains.entity.Cookie;
import com.elrarix.sherbetplains.entity.EndOfLevelFlag;
import com.elrarix.sherbetplains.level.AssetLoader;
import com.elrarix.sherbetplains.level.SpriteCycle;
import com.elrarix.sherbetplains.level.StarBar;
import com.elrarix.sherbetplains.screens.LevelCompleteScreen;
import com.elrarix.sherbetplains.screens.LevelScreen2;
import com.elrarix.sherbetplains.screens.LevelSelectScreen;
import com.elrarix.sherbetplains.screens.LoadingScreen;
import com.elrarix.sherbetplains.screens.NavigateToNewScreenListener;
import com.elrarix.sherbetplains.screens.menus.IntroScreen;
import com.elrarix.sherbetplains.screens.menus.MenuScreen;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh driver and reset
     * statics.
     */
    private final GameDriver driver = new GameDriver();
    /**
     * Entries are {ms from level start, key code, 1 for down or 0 for up}, kept sorted by time.
     */
    private final List<long[]> keys = new ArrayList<>();
    /**
     * Ms since the current level started. started() zeroes it, and until() only moves it forward.
     */
    private long clock;

    /** Console path: a key on the menu, A on the intro, then level 1 shows its ready text. */
    private LevelScreen2 levelOne() {
        driver.runUntil(MenuScreen.class, 5);
        driver.run(3.5f);
        driver.press(KeyEvent.KEYCODE_BUTTON_A);
        driver.runUntil(IntroScreen.class, 3);
        driver.run(3.5f);
        driver.press(KeyEvent.KEYCODE_BUTTON_A);
        return started(driver.runUntil(LevelScreen2.class, 3));
    }

    /** Level 1 in touch mode (the test sets it), with the levels before {@code id} scored; then that level. */
    private LevelScreen2 level(int id) {
        levelOne();
        // Set only after level 1 has been reached by the console path, so later taps drive the
        // game.
        MainGame.onConsole = false;
        for (int level = 1; level < id; level++) {
            // Scoring every level before id is enough to open id on level select, as the
            // milestones test shows.
            ProgressManager.getInstance().levelScores.put(level, 1);
        }
        return quitFor(id);
    }

    /** Back pauses the level, the pause menu quits to level select, and the level's tile starts it. */
    private LevelScreen2 quitFor(int id) {
        driver.press(KeyEvent.KEYCODE_BACK);
        // This is the pause menu's quit item; (500, 290) would resume instead.
        driver.tap(300, 290);
        return select(id);
    }

    private LevelScreen2 select(int id) {
        driver.runUntil(LevelSelectScreen.class, 2);
        driver.run(2);
        driver.tap(driver.actor("level_" + id));
        return started(driver.runUntil(LevelScreen2.class, 2));
    }

    /**
     * Key times in keys() count from here, so this must be called as each level starts.
     */
    private LevelScreen2 started(LevelScreen2 level) {
        clock = 0;
        return level;
    }

    /** Schedules key presses "TIME:CODE:HOLD" (22 DPAD_RIGHT, 96 BUTTON_A), in seconds from the level's start. */
    private void keys(String presses) {
        for (String press : presses.split(" ")) {
            String[] part = press.split(":");
            long at = Math.round(Float.parseFloat(part[0]) * 1000);
            keys.add(new long[] {at, Long.parseLong(part[1]), 1});
            keys.add(new long[] {at + Math.round(Float.parseFloat(part[2]) * 1000), Long.parseLong(part[1]), 0});
        }
        keys.sort(Comparator.comparingLong(key -> key[0]));
    }

    /** Runs the level's frames until {@code seconds} from its start, pressing the scheduled keys on time. */
    private void until(float seconds) {
        // Inclusive of the end. Keys due by a frame are sent before that frame runs, so a key at
        // 4990 ms goes on the frame at 4992 ms. A call with an earlier time than the clock runs
        // nothing.
        for (; clock <= seconds * 1000; clock += 16) {
            while (!keys.isEmpty() && keys.get(0)[0] <= clock) {
                long[] key = keys.remove(0);
                driver.key((int) key[1], key[2] == 1);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Holds a touch on the screen (800x480 pixels, y down). */
    private void touch(float x, float y, float seconds) {
        // No frames run after the release.
        driver.touch(MotionEvent.ACTION_DOWN, x, y);
        driver.run(seconds);
        driver.touch(MotionEvent.ACTION_UP, x, y);
    }

    private static int levelId(LevelScreen2 level) {
        return GameDriver.<AssetLoader>get(level, "levelData").getLevelId();
    }

    private static int count(LevelScreen2 level, String field) {
        return GameDriver.<Integer>get(level, field);
    }

    @Test
    public void consolePathFinishesLevelOneIntoLevelTwoWhereAFallRestartsIt() {
        LevelScreen2 one = levelOne();
        Player player = GameDriver.get(one, "player");
        // Holds right for 13 s with three jumps. This script finishes level 1 by 11.6 s and, in
        // the scoring test, earns three points.
        keys("1:22:13 4.99:96:0.2 7.28:96:0.2 9.57:96:0.2");
        until(2.9f);
        // Right is held from 1 s, yet x is still 50 at 2.9 s.
        assertEquals("the ready text holds the player", 50, player.position.d, 0);
        until(11.6f);
        driver.runUntil(LevelCompleteScreen.class, 1);
        driver.runUntil(LoadingScreen.class, 6);
        LevelScreen2 two = started(driver.runUntil(LevelScreen2.class, 1));
        assertEquals(2, levelId(two));
        keys("3.2:22:4 4.4:96:0.25");
        until(7.5f);
        assertTrue(GameDriver.<Player>get(two, "player").dead);
        driver.runUntil(LoadingScreen.class, 2);
        LevelScreen2 again = driver.runUntil(LevelScreen2.class, 1);
        // A death builds a new level screen rather than reusing the old one.
        assertNotSame(two, again);
        assertEquals(2, levelId(again));
    }

    @Test
    public void keysRunAndJumpAgainstTilesBlocksAndEnemiesAndCollectIntoTheHud() {
        LevelScreen2 two = level(2);
        Player player = GameDriver.get(two, "player");
        keys("3.2:22:6.9 6.3:96:0.25 8:96:0.25 8.9:96:0.25 10.1:96:0.25");
        until(5);
        assertEquals("a solid tile stops him", 205, player.position.d, 0.1);
        until(6.1f);
        assertEquals("a Toki hurts him", 2, player.lives);
        until(6.5f);
        assertEquals("he stomps it", 1, count(two, "enemiesDefeated"));
        until(9.1f);
        int bricks = 0;
        for (Object actor : GameDriver.<List<?>>get(two, "activeSprites")) {
            bricks += actor instanceof BrickBlock && ((Actor) actor).finished ? 1 : 0;
        }
        assertEquals("his head breaks a brick", 1, bricks);
        assertEquals("and bounces a sweet out of the block beside it", 1, count(two, "sweetsCollected"));
        assertEquals("the sweet jar fills", 1, GameDriver.<SpriteCycle>get(two, "spriteCycle").index);
        until(11);
        assertEquals("the next Toki hurts him too", 1, player.lives);
        assertEquals("he jumped up through pass-through tiles onto them", 112.1, player.position.e, 0.1);
        StarBar stars = GameDriver.get(two, "starBar");
        assertArrayEquals("two stars", new boolean[] {true, true, false}, stars.earned);
    }

    @Test
    public void touchAreasMoveAndJumpAndPauseResumesOrQuitsToLevelSelect() {
        LevelScreen2 one = levelOne();
        MainGame.onConsole = false;
        Player player = GameDriver.get(one, "player");
        driver.run(3.5f);
        // The screen is 800x480 with y down: (190, 420) and (60, 420) lie bottom left, (600, 200)
        // is elsewhere, and (784, 16) is top right.
        touch(190, 420, 1);
        // He is held at x 50 before play starts, as the console test shows.
        float x = player.position.d;
        assertTrue("the right area runs right", x > 150);
        touch(60, 420, 1);
        assertTrue("the left area runs left", player.position.d < x);
        touch(600, 200, 0.2f);
        assertTrue("elsewhere jumps", player.velocity.e > 0);
        driver.run(1);
        driver.tap(784, 16);
        // Taken after the pause tap, because y must not change over the next second while paused.
        float y = player.position.e;
        driver.run(1);
        assertTrue("the pause button pauses", GameDriver.<Boolean>get(one, "paused"));
        assertEquals(y, player.position.e, 0);
        driver.tap(500, 290);
        assertFalse("resume", GameDriver.<Boolean>get(one, "paused"));
        driver.press(KeyEvent.KEYCODE_BACK);
        assertTrue("Back pauses", GameDriver.<Boolean>get(one, "paused"));
        driver.press(KeyEvent.KEYCODE_BUTTON_A);
        assertFalse("A resumes", GameDriver.<Boolean>get(one, "paused"));
        driver.press(KeyEvent.KEYCODE_BACK);
        driver.tap(300, 290);
        driver.runUntil(LevelSelectScreen.class, 1);
    }

    @Test
    public void spikesKillAndAPlatformCarries() {
        LevelScreen2 five = level(5);
        Player player = GameDriver.get(five, "player");
        keys("3.2:22:1.5");
        until(5);
        assertEquals("the spikes hurt him", 2, player.lives);
        until(7);
        assertTrue("standing on them, he dies", player.dead);
        // There is no quit here: after the death, select() expects level select to open by itself
        // within 2 s.
        LevelScreen2 six = select(6);
        player = GameDriver.get(six, "player");
        keys("3.2:22:3.3 6:96:0.25");
        until(7);
        float x = player.position.d;
        until(8.5f);
        assertTrue("the platform carries him right", player.position.d > x + 40);
    }

    @Test
    public void everyLevelLoadsWithItsFlagThreeStarsAndSweets() {
        // Scoring levels 1 to 20 opens all 21 tiles, though only levels 1 to 20 are checked.
        level(1);
        for (int id = 1; id <= 20; id++) {
            ProgressManager.getInstance().levelScores.put(id, 1);
        }
        for (int id = 1; id <= 20; id++) {
            LevelScreen2 level = quitFor(id);
            assertEquals(id, levelId(level));
            List<Integer> stars = new ArrayList<>();
            int flags = 0;
            for (Object actor : GameDriver.<List<?>>get(level, "allSprites")) {
                flags += actor instanceof EndOfLevelFlag ? 1 : 0;
                if (actor instanceof Cookie) {
                    // A cookie's frame is its star index, and each level must have 0, 1 and 2 once
                    // each.
                    stars.add(GameDriver.get(actor, "frame"));
                }
            }
            assertEquals("level " + id, 1, flags);
            stars.sort(null);
            assertEquals("level " + id, List.of(0, 1, 2), stars);
            assertTrue("level " + id, GameDriver.<AssetLoader>get(level, "levelData").sweetTotal > 0);
        }
    }

    @Test
    public void finishingScoresSavesTheBestAndTotalsThenNextLevelActionOpensLevelSelect() {
        levelOne();
        MainGame.onConsole = false;
        keys("1:22:13 4.99:96:0.2 7.28:96:0.2 9.57:96:0.2");
        until(11.6f);
        driver.runUntil(LevelCompleteScreen.class, 1);
        ProgressManager progress = ProgressManager.getInstance();
        Preferences saved = progress.preferences;
        assertEquals("finish, all sweets, three stars", 3, saved.getInteger("level_1", 0));
        assertEquals(3, saved.getInteger("sweets", 0));
        // The default is -1, so a result of 0 proves the total was saved and is not just absent.
        assertEquals(0, saved.getInteger("enemies", -1));
        int attempts = saved.getInteger("attempts", 0);
        assertEquals(progress.attempts, attempts);
        assertEquals(List.of("no_death", "3_stars", "first_star"), unlocked());
        driver.runUntil(LevelSelectScreen.class, 6);
        select(1);
        // Right only, with no jumps. The level is still finished, but going by the message below
        // it earns two points.
        keys("1:22:13");
        until(11.6f);
        driver.runUntil(LevelCompleteScreen.class, 1);
        assertEquals("two points do not replace three", 3, saved.getInteger("level_1", 0));
        assertEquals(3, saved.getInteger("sweets", 0));
        assertTrue(saved.getInteger("attempts", 0) > attempts);
        driver.runUntil(LevelSelectScreen.class, 6);
    }

    /** Finishes a new level 1 screen with these sweets, stars and enemies. */
    private LevelScreen2 finish(int sweets, int stars, int enemies) {
        // Built from the factory and shown by hand, without setScreen, so no frames run. The
        // callbacks then come in the order sweets, stars, enemies, finish.
        LevelScreen2 level = driver.game().screenFactory.createScreen(driver.game(), "sherbet-plains/level1.tmx");
        level.show();
        for (int i = 0; i < sweets; i++) {
            level.onSweetCollected();
        }
        for (int i = 0; i < stars; i++) {
            level.onStarCollected(i);
        }
        for (int i = 0; i < enemies; i++) {
            level.onEnemyDefeated();
        }
        level.onFinished();
        return level;
    }

    @Test
    public void aFinishScoresOnePlusAllSweetsPlusThreeStarsAndOnlyABetterScoreIsKept() {
        levelOne();
        // Rows are {sweets, stars, score, best saved}. With level 1's 3 sweets, score = 1 + (all 3
        // sweets ? 1 : 0) + (3 stars ? 1 : 0), so {2, 2} scores 1. The saved best only rises: 2,
        // 2, 2, 2, 3.
        int[][] finishes = {{3, 0, 2, 2}, {0, 0, 1, 2}, {0, 3, 2, 2}, {2, 2, 1, 2}, {3, 3, 3, 3}};
        for (int[] finish : finishes) {
            assertEquals(finish[2], count(finish(finish[0], finish[1], 0), "levelScore"));
            assertEquals(finish[3], ProgressManager.getInstance().preferences.getInteger("level_1", 0));
        }
        // Sweets add up over every finish, whether its score was kept or not: 3 + 0 + 0 + 2 + 3 =
        // 8.
        assertEquals(8, ProgressManager.getInstance().preferences.getInteger("sweets", 0));
    }

    private static List<String> unlocked() {
        List<String> pages = new ArrayList<>();
        for (AchievementProgress achievement : ProgressManager.getInstance().unlocked) {
            // Strips the world's base path and ".html", leaving names such as "3_stars".
            pages.add(achievement.id.replace(World.SHERBET_PLAINS.basePath, "").replace(".html", ""));
        }
        return pages;
    }

    @Test
    public void achievementsUnlockWhenTheTotalsReachTheirThresholds() {
        levelOne();
        ProgressManager progress = ProgressManager.getInstance();
        // With level 1 finished at score 1, the scores total 3 × 3 + 1 = 10. Sweets reach 49 + 1 =
        // 50 and enemies 9 + 1 = 10.
        for (int level = 2; level <= 4; level++) {
            progress.levelScores.put(level, 3);
        }
        progress.sweets = 49;
        progress.enemies = 9;
        finish(1, 0, 1);
        assertEquals(List.of("no_death", "first_star", "10_stars", "50_sweets", "10_enemies"), unlocked());
        // Now the scores total 20 × 3 + 3 = 63, sweets reach 9997 + 3 = 10000 and enemies 999 + 1
        // = 1000.
        for (int level = 2; level <= 21; level++) {
            progress.levelScores.put(level, 3);
        }
        progress.sweets = 9997;
        progress.enemies = 999;
        finish(3, 3, 1);
        // Each achievement appears once, in unlock order, so the second finish only appends new
        // ones.
        assertEquals(List.of("no_death", "first_star", "10_stars", "50_sweets", "10_enemies", "3_stars", "30_stars",
                "45_stars", "all_stars", "100_sweets", "500_sweets", "1000_sweets", "10000_sweets", "50_enemies",
                "100_enemies", "1000_enemies"), unlocked());
    }

    /** Whether level select opens each of levels 1 to 21 when these levels have a score. */
    private String opened(int... scored) {
        // Cleared first, so only the given levels count.
        ProgressManager.getInstance().levelScores.clear();
        for (int level : scored) {
            ProgressManager.getInstance().levelScores.put(level, 1);
        }
        driver.game().setScreen(new LevelSelectScreen(driver.game()));
        StringBuilder open = new StringBuilder();
        for (int level = 1; level <= 21; level++) {
            boolean listens = false;
            for (Object listener : driver.actor("level_" + level).listeners) {
                // A tile counts as open only if it carries a NavigateToNewScreenListener.
                listens |= listener instanceof NavigateToNewScreenListener;
            }
            open.append(listens ? 'o' : '-');
        }
        return open.toString();
    }

    @Test
    public void levelSelectOpensLevelsAtTheMilestonesOfScoredLevels() {
        levelOne();
        // Levels 1 and 2 are open with nothing scored. Scoring 1 and 2 opens up to 7, but a gap at
        // 3 keeps it there even with 4 to 7 scored.
        assertEquals("oo-------------------", opened());
        assertEquals("ooooooo--------------", opened(1, 2));
        assertEquals("ooooooo--------------", opened(1, 2, 4, 5, 6, 7));
        assertEquals("oooooooooooooo-------", opened(IntStream.rangeClosed(1, 7).toArray()));
        assertEquals("oooooooooooooooooooo-", opened(IntStream.rangeClosed(1, 14).toArray()));
        assertEquals("ooooooooooooooooooooo", opened(IntStream.rangeClosed(1, 20).toArray()));
    }

    /** Where a player put at (x, y) with this velocity is after 40 frames of level 3's tiles, and how high he got. */
    private static float[] move(LevelScreen2 level, float x, float y, float vx, float vy) {
        // A fresh Player on the level's data, updated here apart from the screen's own frames.
        Player player = new Player(GameDriver.get(level, "hints"), GameDriver.get(level, "levelData"), x, y);
        player.velocity.a(vx, vy);
        float top = y;
        for (int frame = 0; frame < 40; frame++) {
            player.update();
            top = Math.max(top, player.position.e);
        }
        return new float[] {player.position.d, player.position.e, top};
    }

    @Test
    public void solidTilesStopThePlayerFromEverySideAndPassThroughTilesOnlyFromAbove() {
        LevelScreen2 three = level(3);
        assertArrayEquals("he lands on solid ground", new float[] {30, 48.1f, 80}, move(three, 30, 80, 0, 0), 0.05f);
        assertEquals("a solid ceiling stops his head", 128 - 34, move(three, 270, 48.1f, 0, 6)[2], 0.05f);
        assertEquals("a solid wall stops his side", 464 - 19, move(three, 430, 30, 2.25f, 0)[0], 0.1f);
        float[] up = move(three, 660, 48.1f, 0, 6);
        assertTrue("he jumps up through pass-through tiles", up[2] > 96);
        assertEquals("and lands on them", 96.1f, up[1], 0.05f);
        assertEquals("as from above", 96.1f, move(three, 660, 130, 0, 0)[1], 0.05f);
        QuadTree tiles = GameDriver.<AssetLoader>get(three, "levelData").colliders;
        CollisionRect point = new CollisionRect();
        // A zero-size rect must be inserted and then found by a query that covers it.
        assertTrue("a collider with no size is kept too", tiles.insert(point));
        assertTrue(tiles.query(new CollisionRect(0, 0, 1, 1)).contains(point));
    }

    @Test
    public void theBackgroundScrollsUpWithTheCameraAsItDoesSideways() {
        LevelScreen2 one = levelOne();
        until(3.5f);
        GameDriver.<Player>get(one, "player").position.e = 250;
        until(3.6f);
        assertEquals("at the level's top, the 480 high background's top meets it", 320 - 480,
                GameDriver.<Float>get(one, "cameraY"), 0.01);
    }
}
