import android.app.Activity;
import android.app.NativeActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.b.m;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.g.a.e;
import com.elrarix.sherbetplains.screens.BaseScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the README's start command: starts the Activity named by -Dactivity, runs the main Looper
 * for -Dseconds, and delivers the key presses and taps of -Dinput at their times, as a device would.
 * Input: space-separated events TIME:key:NAME[:HOLD] or TIME:tap:X,Y[:HOLD] or TIME:tap:@view_id[:HOLD]
 * (seconds; NAME is a KeyEvent name without KEYCODE_, or a number; HOLD defaults to 0.1 s).
 * Activities that the app starts are started in turn; a finished one returns to the one before.
 * -Dprefs gives the app saved data before it starts, as on a device that played before: space-separated
 * FILE:KEY=VALUE entries (an int, or true/false), written to the app's SharedPreferences FILE.
 * As this host has no display, each new screen of the game is printed with the text of its visible labels, and the
 * labels again when they change.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * One step of the run loop is 16 ms, about 60 steps a second, and -Dseconds is covered in such
     * steps.
     */
    private static final long FRAME_MS = 16;

    /**
     * The top is the Activity in front and gets all input. When the stack is empty, the run ends.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /**
     * Counts the toasts already printed, so each new one is printed once.
     */
    private int toasts;

    /**
     * Holds the screen and label text printed last, so only changes are printed again.
     */
    private Object screen;

    private String text = "";

    /**
     * Times are in ms from the run's start. After the release, at becomes Long.MAX_VALUE, so the
     * event never presses again.
     */
    private static final class Event {
        long at;
        long until;
        boolean key;
        int code;
        String target;
        boolean down;
        float x;
        float y;
    }

    @Test
    public void run() throws Exception {
        Class<? extends Activity> start = Class.forName(System.getProperty("activity")).asSubclass(Activity.class);
        long end = (long) (Double.parseDouble(System.getProperty("seconds", "5")) * 1000);
        List<Event> events = parse(System.getProperty("input", ""));
        // An entry splits on ':' and '=', so "game:level_1=3" writes int 3 under level_1 in file
        // game. A value that is neither true/false nor an int stops the run with
        // NumberFormatException. Entries are committed before the Activity starts, so it reads
        // them from the first frame.
        for (String item : System.getProperty("prefs", "").trim().split("\\s+")) {
            if (!item.isEmpty()) {
                String[] pref = item.split("[:=]");
                SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences(pref[0], Context.MODE_PRIVATE).edit();
                if (pref[2].equals("true") || pref[2].equals("false")) {
                    editor.putBoolean(pref[1], Boolean.parseBoolean(pref[2])).commit();
                } else {
                    editor.putInt(pref[1], Integer.parseInt(pref[2])).commit();
                }
            }
        }
        stack.push(Robolectric.buildActivity(start).setup());
        say(0, "started " + start.getName());
        // Runs through now == end inclusive, and stops early once the last Activity has finished.
        for (long now = 0; now <= end && !stack.isEmpty(); now += FRAME_MS) {
            for (Event event : events) {
                // Press and release sit in an if/else, so an event never goes down and up in the
                // same step; the release comes one step later at the earliest.
                if (!event.down && now >= event.at) {
                    deliver(event, true, now);
                } else if (event.down && now >= event.until) {
                    deliver(event, false, now);
                }
            }
            // Advances the main Looper's clock by one step and runs whatever falls due in it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
            follow(now);
            show(now);
        }
        say(end, "stopped");
    }

    private void deliver(Event event, boolean down, long now) {
        Activity activity = stack.peek().get();
        long time = SystemClock.uptimeMillis();
        if (event.key) {
            say(now, (down ? "key down " : "key up ") + KeyEvent.keyCodeToString(event.code));
            activity.dispatchKeyEvent(new KeyEvent(time, time, down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP,
                    event.code, 0));
        } else {
            // The view is looked up at press time, and the release reuses that point. An id the
            // app lacks gives no view, and the run stops with an exception.
            if (down && event.target != null) {
                View view = activity.findViewById(activity.getResources().getIdentifier(event.target, "id",
                        activity.getPackageName()));
                int[] at = new int[2];
                view.getLocationInWindow(at);
                event.x = at[0] + view.getWidth() / 2f;
                event.y = at[1] + view.getHeight() / 2f;
            }
            say(now, (down ? "touch down " : "touch up ") + event.x + "," + event.y);
            MotionEvent motion = MotionEvent.obtain(time, time, down ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP,
                    event.x, event.y, 0);
            activity.dispatchTouchEvent(motion);
            motion.recycle();
        }
        event.down = down;
        if (!down) {
            event.at = Long.MAX_VALUE;
        }
    }

    private void follow(long now) {
        Activity activity = stack.peek().get();
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            say(now, "toast " + ShadowToast.getTextOfLatestToast());
        }
        // Taking the next started intent consumes it, so each start is handled once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent != null) {
            say(now, "startActivity " + intent);
            Class<?> next = classOf(intent);
            // A NativeActivity is never built, and the current Activity stays in front.
            if (next != null && NativeActivity.class.isAssignableFrom(next)) {
                say(now, next.getName() + " runs native code, which this host does not have: staying on "
                        + activity.getClass().getName());
            } else if (next != null) {
                // The covered Activity is paused and stopped, as when a new one comes in front.
                stack.peek().pause().stop();
                stack.push(Robolectric.buildActivity(next.asSubclass(Activity.class), intent).setup());
                say(now, "started " + next.getName());
            }
        }
        if (activity.isFinishing()) {
            stack.pop().pause().stop().destroy();
            say(now, "finished " + activity.getClass().getName());
            if (!stack.isEmpty()) {
                // The one below comes back to the front, as after Back on a device.
                stack.peek().restart().resume();
            }
        }
    }

    private void show(long now) {
        // Before the game is created there is nothing to print.
        if (Gdx.app == null || !(Gdx.app.getApplicationListener() instanceof Game)) {
            return;
        }
        Object shown = ((Game) Gdx.app.getApplicationListener()).getScreen();
        StringBuilder text = new StringBuilder();
        if (shown instanceof BaseScreen) {
            labels(((BaseScreen) shown).stage.d, text);
        }
        // A new screen is printed with its labels. The same screen is printed again only when its
        // label text changes. Screens that are not BaseScreen are remembered but never printed.
        if (shown != screen && shown instanceof BaseScreen) {
            say(now, "screen " + shown.getClass().getName() + text);
        } else if (shown == screen && !text.toString().equals(this.text)) {
            say(now, "labels" + text);
        }
        screen = shown;
        this.text = text.toString();
    }

    private static void labels(b_2 actor, StringBuilder text) {
        // Walks depth first, in child order, so the text reads in tree order.
        if (actor instanceof m && actor.f) {
            text.append(" \"").append(((m) actor).r).append('"');
        }
        if (actor instanceof e) {
            for (b_2 child : ((e) actor).r_3) {
                labels(child, text);
            }
        }
    }

    /**
     * Returns null for an intent without a component or for a class not on the classpath; such
     * starts are only printed.
     */
    private static Class<?> classOf(Intent intent) {
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * "1.5:key:DPAD_RIGHT:2" presses at 1500 ms and releases at 3500 ms; without HOLD the release
     * is at 1600 ms. Any kind other than key is a tap.
     */
    private static List<Event> parse(String input) {
        List<Event> events = new ArrayList<>();
        for (String item : input.trim().split("\\s+")) {
            if (item.isEmpty()) {
                continue;
            }
            String[] parts = item.split(":");
            Event event = new Event();
            event.at = (long) (Double.parseDouble(parts[0]) * 1000);
            event.until = event.at + (long) (Double.parseDouble(parts.length > 3 ? parts[3] : "0.1") * 1000);
            event.key = parts[1].equals("key");
            if (event.key) {
                // A name made only of digits is taken as the key code itself.
                event.code = parts[2].matches("\\d+") ? Integer.parseInt(parts[2])
                        : KeyEvent.keyCodeFromString("KEYCODE_" + parts[2]);
            } else if (parts[2].startsWith("@")) {
                event.target = parts[2].substring(1);
            } else {
                String[] xy = parts[2].split(",");
                event.x = Float.parseFloat(xy[0]);
                event.y = Float.parseFloat(xy[1]);
            }
            events.add(event);
        }
        return events;
    }

    private static void say(long now, String what) {
        System.out.printf("[start %.2fs] %s%n", now / 1000.0, what);
    }
}
