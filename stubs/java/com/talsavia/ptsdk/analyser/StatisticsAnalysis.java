/*
 * Stand-in for the PTSDK core's statistics (the core is the SDK maker's code and cannot be had, nor can its
 * statistics server): a payment report is written to the log.
 */
package com.talsavia.ptsdk.analyser;

import android.util.Log;

public class StatisticsAnalysis {

    private static final String TAG = "StatisticsAnalysis";

    public static void reportPay(int result, int amount, int price) {
        Log.i(TAG, "reportPay result=" + result + ", amount=" + amount + ", price=" + price);
    }
}
