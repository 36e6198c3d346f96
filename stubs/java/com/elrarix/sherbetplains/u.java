/*
 * Stand-in for the platform's services (MainGame.platform): the console store's upsell cannot be had here,
 * so being told that the later levels are locked is written to the log.
 */
package com.elrarix.sherbetplains;

import android.util.Log;

public class u {
    public void onLevelsLocked() {
        Log.i("Platform", "levels 15 to 21 are locked");
    }
}
