package com.talsavia.ptsdk.test;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.talsavia.ptsdk.core.common.GrapeCode;

import demo.putaolab.ptsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    /**
     * Throws if the click starts no activity, since the next started intent is then null.
     */
    private static String opened(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void testActivityButtonsDoTheirJobs() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals(TestActivity2.class.getName(), opened(activity, R.id.btn_test0));
        assertEquals(TestNativeActivity.class.getName(), opened(activity, R.id.btn_toNative));
        assertEquals(TestOriginalActivity.class.getName(), opened(activity, R.id.btn_toOriginal));

        activity.findViewById(R.id.btn_ShotScreen).performClick();
        assertEquals(activity.getFilesDir().getAbsolutePath(), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btn_report_pay).performClick();
        // The report button's fixed values 1, 2 and 3 appear in the statistics log.
        assertTrue(logged("StatisticsAnalysis", "result=1, amount=2, price=3"));

        activity.findViewById(R.id.btn_menu).performClick();
        assertTrue(((TextView) activity.findViewById(R.id.tv_info)).getText().toString()
                .contains("KeyCode=" + KeyEvent.KEYCODE_MENU));
    }

    @Test
    public void keysAreLoggedWithTheCoresMapping() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The two-argument KeyEvent has scan code 0, and ACTION_DOWN is 0, hence the ScanCode=0,
        // Action=0 checked below.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_THUMBL));
        // The core's mapping of the key is logged under this tag.
        assertTrue(logged("@@@@#####", "" + GrapeCode.GPCODE_KEY_THUMBL));
        assertTrue(((TextView) activity.findViewById(R.id.tv_info)).getText().toString()
                .contains("KeyCode=" + KeyEvent.KEYCODE_BUTTON_THUMBL + ", ScanCode=0, Action=0"));
    }

    @Test
    public void originalActivityLogsKeysAndReturns() {
        TestOriginalActivity activity = Robolectric.buildActivity(TestOriginalActivity.class).setup().get();
        // Key releases are logged too, not only presses.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT));
        assertTrue(logged("@@@@#####", "" + GrapeCode.GPCODE_KEY_LEFT));
        assertTrue(logged("TestOriginalActivity", "KeyCode=" + KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(TestActivity.class.getName(), opened(activity, R.id.btn_mouse));
    }
}
