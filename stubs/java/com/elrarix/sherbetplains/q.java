/*
 * Stand-in for the game's ad, billing and analytics services (MainGame.adController, payments, tracker), which
 * are outside services that cannot be had here. Ads show nothing and billing answers unpaid, so the game stays
 * locked; every call is written to the log.
 */
package com.elrarix.sherbetplains;

import android.util.Log;

public class q {
    private static final String TAG = "Services";

    public void markPurchased(final String product) {
        Log.i(TAG, "purchase " + product + ": not paid");
    }

    public void show() {
        Log.i(TAG, "ad show");
    }

    public void hide() {
        Log.i(TAG, "ad hide");
    }

    public void showBanner() {
        Log.i(TAG, "ad showBanner");
    }

    public void hideBanner() {
        Log.i(TAG, "ad hideBanner");
    }

    public void showInterstitial() {
        Log.i(TAG, "ad showInterstitial");
    }

    public void c() {
        Log.i(TAG, "ad c");
    }

    public void d() {
        Log.i(TAG, "ad d");
    }

    public void e() {
        Log.i(TAG, "ad e");
    }

    public void trackStageFailed(final int level, final int sweets, final int stars, final StageEndReason reason) {
        Log.i(TAG, "stage " + level + " failed (" + reason + "): sweets " + sweets + ", stars " + stars);
    }

    public void trackStageComplete(final int level, final int sweets, final int stars) {
        Log.i(TAG, "stage " + level + " complete: sweets " + sweets + ", stars " + stars);
    }

    public void markRated() {
        Log.i(TAG, "rated");
    }
}
