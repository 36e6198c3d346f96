package com.talsavia.ptsdk.utils;

import android.graphics.Bitmap;

import com.talsavia.ptsdk.test.TestActivity;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GLScreenShotTest {

    /** A GL10 whose frame is 2x2 pixels, read as RGBA bytes: red, green on the bottom row; blue, white on top. */
    private static GL10 frame() {
        int[] pixels = {0xff0000ff, 0xff00ff00, 0xffff0000, 0xffffffff};
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("glReadPixels")) {
                        ((IntBuffer) args[6]).put(pixels);
                    }
                    // Every other GL call does nothing and returns null.
                    return null;
                });
    }

    private static Object shot(GLScreenShot screenShot) {
        Object[] result = new Object[1];
        screenShot.registerCallback(o -> result[0] = o);
        screenShot.setWidthHeight(2, 2);
        screenShot.processFrame(frame());
        // A frame processed before shotScreen() gives no callback.
        assertNull("no shot before shotScreen()", result[0]);
        screenShot.shotScreen();
        // After shotScreen(), the next frame delivers the shot.
        screenShot.processFrame(frame());
        return result[0];
    }

    @Test
    public void shotIsABitmapWithRedAndBlueSwappedAndRowsFlipped() {
        GLScreenShot screenShot = GLScreenShot.getInstance();
        screenShot.setSaveType(GLScreenShot.SAVE_TYPE_BITMAP);
        Bitmap bitmap = (Bitmap) shot(screenShot);
        // getPixel gives ARGB with y counting down, so the bottom row lands at y 1 with red first.
        assertEquals(0xffff0000, bitmap.getPixel(0, 1));
        assertEquals(0xff00ff00, bitmap.getPixel(1, 1));
        assertEquals(0xff0000ff, bitmap.getPixel(0, 0));
        assertEquals(0xffffffff, bitmap.getPixel(1, 0));
    }

    @Test
    public void fileShotIsWrittenInTheCurrentActivitysFiles() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        GLScreenShot screenShot = GLScreenShot.getInstance();
        screenShot.setSaveType(GLScreenShot.SAVE_TYPE_FILE);
        String path = (String) shot(screenShot);
        // The path follows the activity created above.
        assertEquals(activity.getFilesDir() + "/s.jpg", path);
        assertTrue(new File(path).length() > 0);
    }
}
