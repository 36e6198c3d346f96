package com.elrarix.sherbetplains;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.elrarix.sherbetplains.audio.AudioManager;
import com.elrarix.sherbetplains.screens.ScreenFactory;
import com.elrarix.sherbetplains.screens.SplashScreen;

/**
 * The game: owns the assets, fonts, music and level screens, and starts on the splash screen.
 */
public class MainGame extends Game {
    public static final String TAG = "SherbetPlains";

    public static final String loadingText = "Loading";
    public static final String readyText = "Ready!";
    public static final String pausedText = "Paused";
    public static final String resumePrompt = "Press A to resume";
    public static final String levelText = "Level";
    public static final String startPrompt = "Press any button to start";

    /** The product that unlocks the full game. */
    public static final String gameId = "sherbet_plains_full";

    /**
     * Static, like the flags below, so it outlives any one MainGame; GameDriver resets these
     * before each run.
     */
    public static boolean gameUnlocked = false;
    /** Whether the game runs on the console (controller input, no touch controls). */
    public static boolean onConsole = false;
    public static boolean inputBlocked = false;
    /** Whether the Facebook invite has been offered. */
    public static boolean inviteOffered = false;
    /** Whether the rate screen has been offered. */
    public static boolean rateOffered = false;
    /** Deaths since the buy dialog was last offered. */
    public static int deathCount = 0;

    /**
     * The constructor sets all three to the same services object, and each new MainGame replaces
     * them.
     */
    public static q payments;
    public static q adController;
    public static q tracker;
    public static u platform;

    /** The Activity that hosts the game. */
    public GameHost host;

    public BitmapFont font;
    public BitmapFont font22;
    public BitmapFont font36;
    public BitmapFont font48;
    public BitmapFont titleFont;

    public AudioManager audio;
    public ScreenFactory screenFactory;

    private AssetLoader assets;

    public MainGame(final u platform, final q services) {
        MainGame.platform = platform;
        payments = services;
        adController = services;
        tracker = services;
    }

    @Override
    public void create() {
        // The loader comes first, because the audio manager below takes its asset manager.
        assets = new AssetLoader();
        font = new BitmapFont(15);
        font22 = new BitmapFont(22);
        font36 = new BitmapFont(36);
        font48 = new BitmapFont(48);
        titleFont = new BitmapFont(30);
        audio = new AudioManager(assets.assetManager);
        screenFactory = new ScreenFactory();
        // The splash screen is set last, so it gets a game whose fonts, audio and screen factory
        // already exist.
        setScreen(new SplashScreen(this));
    }

    public AssetLoader getAssets() {
        return assets;
    }
}
