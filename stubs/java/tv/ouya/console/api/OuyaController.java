// Stand-in for the OUYA ODK (OuyaController), written from the game's callers: a device stand-in whose static
// calls keep their state for a test to read.
package tv.ouya.console.api;

import android.content.Context;
import android.util.Log;

public class OuyaController {
    public static Context context;
    public static int frames;
    public static boolean cursorShown = true;

    public static void init(Context ctx) {
        context = ctx;
    }

    public static void startOfFrame() {
        frames++;
    }

    public static void showCursor(boolean show) {
        cursorShown = show;
        Log.i("OuyaController", show ? "cursor shown" : "cursor hidden");
    }
}
