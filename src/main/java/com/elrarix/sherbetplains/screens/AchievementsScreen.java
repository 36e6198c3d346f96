/*
 * Lays out fifteen achievement icons in three groups of five and picks a locked or unlocked sprite
 * for each from ProgressManager's unlocked list, then marks every unlocked entry as seen and
 * saves. buildUi fills achievementIcons with keys 1 to 15 and sets titleImage and backButton.
 * createEnterAction and createExitAction read those fields, so buildUi must run before them or the
 * map lookups return null. Each icon carries an AchievementPopupSequence that drives the shared
 * popupImage and achievementsWindow; the constructor creates both, and buildUi adds them to the
 * stage after the grid.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b.a;
import com.badlogic.gdx.graphics.b;
import com.elrarix.sherbetplains.Achievement;
import com.elrarix.sherbetplains.AchievementProgress;
import com.elrarix.sherbetplains.Achievements;
import com.elrarix.sherbetplains.AssetLoader;
import com.elrarix.sherbetplains.MainGame;
import com.elrarix.sherbetplains.ProgressManager;
import com.elrarix.sherbetplains.screens.actions.UiActions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AchievementsScreen extends ScreenBase {
    private final Achievements achievementStore;
    /**
     * Package-private so AchievementPopupSequence and DismissActorAction can reach it.
     */
    final com.badlogic.gdx.g.a.b.m achievementsWindow;
    private com.badlogic.gdx.g.a.b.j titleImage;
    /**
     * One popup shared by every icon; its k value also sets the vertical offsets in
     * AchievementPopupSequence.
     */
    final com.badlogic.gdx.g.a.b.j popupImage;
    private a backButton;
    /**
     * Keys are Integer positions from 1 to 15, computed as outer index times 5 plus inner index
     * plus 1; the enter and exit actions look icons up by these keys.
     */
    private Map achievementIcons;

    public AchievementsScreen(final MainGame main) {
        super(main);
        this.achievementIcons = new HashMap();
        this.achievementStore = new Achievements();
        this.achievementsWindow = new com.badlogic.gdx.g.a.b.m("Achievements", new com.badlogic.gdx.g.a.b.n(main.font22, b.c));
        this.achievementsWindow.c(1);
        this.achievementsWindow.f = false;
        this.popupImage = this.game.getAssets().createImage("sherbet-plains/ux/achievements/popupAchievements.png", com.badlogic.gdx.utils.bi.none);
        this.popupImage.d(this.popupImage.j_2 / 2.0f, 0.0f);
        this.popupImage.f = false;
        this.popupImage.f(0.0f);
    }
    
    /**
     * Combines the action made from n with all actions in array through one b call; the enter and
     * exit actions pass n from 0 to 0.3 in steps of 0.05.
     */
    private static a_2 delayedParallel(final float n, final a_2... array) {
        return com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(n), com.badlogic.gdx.g.a.a.a.b(array));
    }
    
    /**
     * Passes the same region for both image arguments and an empty string as the last one; the
     * AchievementPopupSequence gets the button itself, whose position it reads when it runs.
     */
    private a createAchievementIcon(final com.badlogic.gdx.graphics.g2d.ah region, final Achievement achievement) {
        this.game.getAssets();
        final com.badlogic.gdx.g.a.b.k button = AssetLoader.createButton(region, region, null, "");
        button.f = false;
        button.f(0.5f);
        button.a(new AchievementPopupSequence(this, button, achievement));
        return button;
    }
    
    @Override
    public final a_2 createEnterAction() {
        // Icons are grouped by the sum of their outer and inner indexes: key sets {1}, {2,6},
        // {3,7,11}, {4,8,12}, {5,9,13}, {10,14} and {15} get 0 to 0.3 in steps of 0.05. For
        // example key 12 is outer index 2 and inner index 1, a sum of 3, so its group gets 0.15.
        // The action ends with setInputProcessor for the stage.
        return com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.b(com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(0.0f, 0.0f, null), this.titleImage), com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.b(0.0f, 0.0f, 0.0f, null), this.backButton)), com.badlogic.gdx.g.a.a.a.b(UiActions.wrapUntilComplete(this.titleImage, com.badlogic.gdx.g.a.a.a.a(1.0f, 0.5f, null)), UiActions.pulseActor(this.backButton)), com.badlogic.gdx.g.a.a.a.b(delayedParallel(0.0f, UiActions.pulseActor((a) this.achievementIcons.get(1))), delayedParallel(0.05f, UiActions.pulseActor((a) this.achievementIcons.get(2)), UiActions.pulseActor((a) this.achievementIcons.get(6))), delayedParallel(0.1f, UiActions.pulseActor((a) this.achievementIcons.get(3)), UiActions.pulseActor((a) this.achievementIcons.get(7)), UiActions.pulseActor((a) this.achievementIcons.get(11))), delayedParallel(0.15f, UiActions.pulseActor((a) this.achievementIcons.get(4)), UiActions.pulseActor((a) this.achievementIcons.get(8)), UiActions.pulseActor((a) this.achievementIcons.get(12))), delayedParallel(0.2f, UiActions.pulseActor((a) this.achievementIcons.get(5)), UiActions.pulseActor((a) this.achievementIcons.get(9)), UiActions.pulseActor((a) this.achievementIcons.get(13))), delayedParallel(0.25f, UiActions.pulseActor((a) this.achievementIcons.get(10)), UiActions.pulseActor((a) this.achievementIcons.get(14))), delayedParallel(0.3f, UiActions.pulseActor((a) this.achievementIcons.get(15)))), UiActions.setInputProcessor(this.stage));
    }
    
    @Override
    public final void buildUi() {
        // The back button is given a new LevelSelectScreen each time buildUi runs.
        this.backButton = this.createBackButton(new LevelSelectScreen(this.game));
        this.stage.a(this.backgroundBlur);
        this.stage.a(this.backButton);
        this.titleImage = this.game.getAssets().createImage("sherbet-plains/ux/achievements/titleAchievements.png", com.badlogic.gdx.utils.bi.none);
        final com.badlogic.gdx.g.a.b.e titleCell = this.getRoot().c(this.titleImage);
        titleCell.t = com.badlogic.gdx.g.a.b.e.c;
        titleCell.b(35.0f).d(15.0f).f();
        final ProgressManager instance = ProgressManager.getInstance();
        // Both sheets are split with 88 by 88 and then indexed [d][e] with values from iconCells,
        // which reach 3 in the first index and 4 in the second, so each split needs at least four
        // by five cells.
        final com.badlogic.gdx.graphics.g2d.ah[][] lockedRegions = new com.badlogic.gdx.graphics.g2d.ah(this.game.getAssets().getTexture("sherbet-plains/ux/achievements/achievements.png")).a(88, 88);
        final com.badlogic.gdx.graphics.g2d.ah[][] unlockedRegions = new com.badlogic.gdx.graphics.g2d.ah(this.game.getAssets().getTexture("sherbet-plains/ux/achievements/achievementsUnlocked.png")).a(88, 88);
        final com.badlogic.gdx.g.a.b.v root = this.getRoot();
        root.s();
        // Sprite sheet cell of each icon, in the order the icons are laid out on screen
        final com.badlogic.gdx.math.am[][] iconCells = { { new com.badlogic.gdx.math.am(0.0f, 0.0f), new com.badlogic.gdx.math.am(0.0f, 1.0f), new com.badlogic.gdx.math.am(0.0f, 2.0f), new com.badlogic.gdx.math.am(0.0f, 3.0f), new com.badlogic.gdx.math.am(1.0f, 0.0f) }, { new com.badlogic.gdx.math.am(2.0f, 3.0f), new com.badlogic.gdx.math.am(3.0f, 0.0f), new com.badlogic.gdx.math.am(3.0f, 1.0f), new com.badlogic.gdx.math.am(3.0f, 2.0f), new com.badlogic.gdx.math.am(3.0f, 3.0f) }, { new com.badlogic.gdx.math.am(1.0f, 2.0f), new com.badlogic.gdx.math.am(1.0f, 3.0f), new com.badlogic.gdx.math.am(2.0f, 0.0f), new com.badlogic.gdx.math.am(2.0f, 1.0f), new com.badlogic.gdx.math.am(3.0f, 4.0f) } };
        final com.badlogic.gdx.g.a.b.v grid = new com.badlogic.gdx.g.a.b.v();
        // Any value of the debug system property, even an empty one, triggers grid.t().
        if (System.getProperty("debug") != null) {
            grid.t();
        }
        root.c(grid);
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 5; ++j) {
                if (i != 3 || j <= 1) {
                    // For example outer index 1 and inner index 2 give key 8.
                    final int index = i * 5 + j + 1;
                    // A copy of the cell is the lookup key into Achievements.getAchievements();
                    // each cell in iconCells needs an entry there, since achievement.url is read
                    // at once with no null check.
                    final com.badlogic.gdx.math.am gridPosition = new com.badlogic.gdx.math.am(iconCells[i][j]);
                    final Achievement achievement = Achievements.getAchievements().get(gridPosition);
                    final String url = achievement.url;
                    boolean unlocked = false;
                    // An achievement counts as unlocked when any progress id equals its url,
                    // ignoring case; the first match ends the scan.
                    final Iterator iterator = instance.unlocked.iterator();
                    while (iterator.hasNext()) {
                        if (((AchievementProgress) iterator.next()).id.equalsIgnoreCase(url)) {
                            unlocked = true;
                            break;
                        }
                    }
                    final a icon;
                    if (unlocked) {
                        // d picks the first index and e the second, e.g. cell (3,4) reads
                        // unlockedRegions[3][4].
                        icon = this.createAchievementIcon(unlockedRegions[(int) gridPosition.d][(int) gridPosition.e], achievement);
                        boolean seen = false;
                        // A second scan of the same list finds the matching entry's seen flag;
                        // with duplicate ids only the first one counts.
                        final Iterator seenIterator = ProgressManager.getInstance().unlocked.iterator();
                        while (seenIterator.hasNext()) {
                            final AchievementProgress progress = (AchievementProgress) seenIterator.next();
                            if (progress.id.equalsIgnoreCase(achievement.url)) {
                                seen = progress.seen;
                                break;
                            }
                        }
                        // Newly unlocked achievements keep wobbling until they have been seen
                        if (!seen) {
                            icon.a(com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(45.0f, 0.0f), com.badlogic.gdx.g.a.a.a.a(-1, com.badlogic.gdx.g.a.a.a.a(com.badlogic.gdx.g.a.a.a.a(45.0f, 1.0f), com.badlogic.gdx.g.a.a.a.a(-45.0f, 1.0f)))));
                        }
                    } else {
                        icon = this.createAchievementIcon(lockedRegions[(int) gridPosition.d][(int) gridPosition.e], achievement);
                    }
                    // Each cell gets 15 in fields n and p and 28 in fields o and q.
                    final com.badlogic.gdx.g.a.b.e cell = grid.c(icon);
                    final com.badlogic.gdx.g.a.b.ak padTop = new com.badlogic.gdx.g.a.b.ak(15.0f);
                    final com.badlogic.gdx.g.a.b.ak padLeft = new com.badlogic.gdx.g.a.b.ak(28.0f);
                    final com.badlogic.gdx.g.a.b.ak padBottom = new com.badlogic.gdx.g.a.b.ak(15.0f);
                    final com.badlogic.gdx.g.a.b.ak padRight = new com.badlogic.gdx.g.a.b.ak(28.0f);
                    cell.n = padTop;
                    cell.o = padLeft;
                    cell.p = padBottom;
                    cell.q = padRight;
                    // Only icons placed in the grid are stored, so after the loops the map holds
                    // exactly keys 1 to 15.
                    this.achievementIcons.put(index, icon);
                }
            }
            // Called after each group of five icons and once more after the loops.
            grid.r();
        }
        grid.r();
        this.stage.a(this.popupImage);
        this.stage.a(this.achievementsWindow);
        // Every unlocked entry is marked seen and saved only after all icons have chosen their
        // wobble, so a new unlock wobbles the first time this screen is built and not on later
        // visits.
        final ProgressManager instance2 = ProgressManager.getInstance();
        final Iterator iterator2 = instance2.unlocked.iterator();
        while (iterator2.hasNext()) {
            ((AchievementProgress) iterator2.next()).seen = true;
        }
        instance2.save();
    }
    
    @Override
    public final a_2 createExitAction() {
        // Uses the same key groups and the same 0 to 0.3 values as the enter action, with
        // fadeOutActor instead of pulseActor. Listed before them are the back button fade, an
        // action on the title, and false passed to the window together with the popup fade. Unlike
        // the enter action, it does not end with setInputProcessor.
        return com.badlogic.gdx.g.a.a.a.a(UiActions.fadeOutActor(this.backButton), UiActions.wrapUntilComplete(this.titleImage, com.badlogic.gdx.g.a.a.a.a(0.0f, 0.25f, null)), com.badlogic.gdx.g.a.a.a.b(UiActions.wrapUntilComplete(this.achievementsWindow, com.badlogic.gdx.g.a.a.a.a(false)), UiActions.fadeOutImage(this.popupImage)), com.badlogic.gdx.g.a.a.a.b(delayedParallel(0.0f, UiActions.fadeOutActor((a) this.achievementIcons.get(1))), delayedParallel(0.05f, UiActions.fadeOutActor((a) this.achievementIcons.get(2)), UiActions.fadeOutActor((a) this.achievementIcons.get(6))), delayedParallel(0.1f, UiActions.fadeOutActor((a) this.achievementIcons.get(3)), UiActions.fadeOutActor((a) this.achievementIcons.get(7)), UiActions.fadeOutActor((a) this.achievementIcons.get(11))), delayedParallel(0.15f, UiActions.fadeOutActor((a) this.achievementIcons.get(4)), UiActions.fadeOutActor((a) this.achievementIcons.get(8)), UiActions.fadeOutActor((a) this.achievementIcons.get(12))), delayedParallel(0.2f, UiActions.fadeOutActor((a) this.achievementIcons.get(5)), UiActions.fadeOutActor((a) this.achievementIcons.get(9)), UiActions.fadeOutActor((a) this.achievementIcons.get(13))), delayedParallel(0.25f, UiActions.fadeOutActor((a) this.achievementIcons.get(10)), UiActions.fadeOutActor((a) this.achievementIcons.get(14))), delayedParallel(0.3f, UiActions.fadeOutActor((a) this.achievementIcons.get(15)))));
    }
}
