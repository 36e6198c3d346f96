package com.elrarix.sherbetplains;

import com.elrarix.sherbetplains.screens.LoadingScreen;
import com.elrarix.sherbetplains.screens.SplashScreen;
import com.elrarix.sherbetplains.screens.menus.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.ouya.console.api.OuyaController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

    /**
     * Building the driver runs the launcher's setup, so these checks hold before any frame. The
     * splash must then give way to loading within 3 s, and to the menu within 2 s more.
     */
    @Test
    public void launcherShowsSplashThenLoadingThenTheConsoleMenu() {
        GameDriver driver = new GameDriver();
        assertTrue(MainGame.onConsole);
        assertFalse("the OUYA cursor is hidden while running", OuyaController.cursorShown);
        assertTrue(driver.screen() instanceof SplashScreen);
        driver.runUntil(LoadingScreen.class, 3);
        driver.runUntil(MenuScreen.class, 2);
    }
}
