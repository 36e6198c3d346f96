/*
 * Stand-in for the PTSDK core's shared state (the core is the SDK maker's code and cannot be had):
 * the Activity that hosts the core now, and the game's data folder.
 */
package com.talsavia.ptsdk.core.common;

import android.app.Activity;

public class GlobalData {

    public static Activity mCurActivity;

    public static String mGameDataPath;
}
