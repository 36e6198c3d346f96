package com.elrarix.sherbetplains;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b.m;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.e;
import com.elrarix.sherbetplains.screens.BaseScreen;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts OuyaLauncher as a fresh process would, runs its frames, and gives it keys and taps through the Activity.
 */
public final class GameDriver {
    /**
     * One frame is 16 ms, and every wait here advances in whole frames.
     */
    private static final long FRAME_MS = 16;

    ActivityController<OuyaLauncher> controller;

    /**
     * Statics outlive a driver, so the managers' singletons are cleared and the MainGame flags
     * reset. No state from an earlier driver carries over, as in a new process.
     */
    public GameDriver() {
        for (Class<?> manager : new Class<?>[] {ProgressManager.class, SettingsManager.class}) {
            set(manager, "instance", null);
        }
        MainGame.gameUnlocked = false;
        MainGame.inviteOffered = false;
        MainGame.rateOffered = false;
        MainGame.deathCount = 0;
        controller = Robolectric.buildActivity(OuyaLauncher.class).setup();
    }

    /**
     * Works on static fields only, since the value is set with a null target.
     */
    public static void set(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Reads a field, whatever its access: of the owner or its superclasses, or a static one when owner is a class. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object owner, String name) {
        // Searches the class and then its superclasses, so a field in a subclass hides one of the
        // same name above. A name found nowhere runs past Object and ends in a
        // NullPointerException.
        for (Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner instanceof Class ? null : owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Ends the Activity and starts a new one, as after the process was killed. */
    public GameDriver restart() {
        // This driver is finished afterwards; use the one returned.
        controller.pause().stop().destroy();
        return new GameDriver();
    }

    public MainGame game() {
        return (MainGame) Gdx.app.getApplicationListener();
    }

    public BaseScreen screen() {
        return (BaseScreen) game().getScreen();
    }

    /**
     * Runs whole frames, rounding up: run(0.1f) runs 7 frames, which is 112 ms.
     */
    public void run(float seconds) {
        for (long ms = 0; ms < seconds * 1000; ms += FRAME_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
        }
    }

    public <T> T runUntil(Class<T> screen, float seconds) {
        for (long ms = 0; ms < seconds * 1000; ms += FRAME_MS) {
            // Checked before each frame, so a screen already shown is returned at once.
            if (screen.isInstance(game().getScreen())) {
                return screen.cast(game().getScreen());
            }
            run(FRAME_MS / 1000f);
        }
        // fail throws, so the return below is never reached.
        fail("no " + screen.getSimpleName() + " after " + seconds + " s, but " + game().getScreen());
        return null;
    }

    public void key(int code, boolean down) {
        long now = SystemClock.uptimeMillis();
        controller.get().dispatchKeyEvent(new KeyEvent(now, now, down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP,
                code, 0));
    }

    /**
     * Holds the key for 0.1 s, then gives the game 0.1 s to react to the release.
     */
    public void press(int code) {
        key(code, true);
        run(0.1f);
        key(code, false);
        run(0.1f);
    }

    /**
     * Unlike press, runs no frames after the release.
     */
    public void hold(int code, float seconds) {
        key(code, true);
        run(seconds);
        key(code, false);
    }

    /** Taps the screen (800x480 pixels, y down). */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        run(0.1f);
        touch(MotionEvent.ACTION_UP, x, y);
        run(0.1f);
    }

    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        controller.get().dispatchTouchEvent(event);
        event.recycle();
    }

    /** The actor of the current screen's stage that has this name, or the label with this text; null if none. */
    b_2 actor(String name) {
        // Breadth first: groups append their children to the list being walked, and the first
        // match wins.
        List<b_2> actors = new ArrayList<>(List.of(screen().stage.d));
        for (int i = 0; i < actors.size(); i++) {
            b_2 actor = actors.get(i);
            if (name.equals(actor.name) || actor instanceof m && name.contentEquals(((m) actor).r)) {
                return actor;
            }
            if (actor instanceof e) {
                actors.addAll(((e) actor).r_3);
            }
        }
        return null;
    }

    /** Taps the centre of an actor of the current screen's stage. */
    public void tap(b_2 actor) {
        // Adds the parents' h_2 and i to the centre, then scales to the 800x480 screen with y
        // flipped. For example, with stage.b.b 400 and stage.b.c 240, a centre at (100, 60) taps
        // (200, 360).
        float x = actor.h_2 + actor.j_2 / 2;
        float y = actor.i + actor.k / 2;
        for (b_2 parent = actor.parent; parent != null; parent = parent.parent) {
            x += parent.h_2;
            y += parent.i;
        }
        tap(x * 800 / screen().stage.b.b, 480 - y * 480 / screen().stage.b.c);
    }
}
