/*
 * Stand-in for the PTSDK core package's Activity implementation. The real core is the SDK maker's code that
 * PTLoader loads from assets/ptsdk/o/io.p at run time and cannot be had; this class sits on the app's class path,
 * where PTLoader's class loader finds it through its parent. It records the hosting Activity for the core.
 */
package com.talsavia.ptsdk.core;

import android.os.Bundle;

import com.talsavia.ptsdk.core.common.GlobalData;
import com.talsavia.ptsdk.i.ICoreActivity;
import com.talsavia.ptsdk.i.PTExtActivity;

public class CoreActivity implements ICoreActivity {

    private final PTExtActivity mActivity;

    public CoreActivity(PTExtActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GlobalData.mCurActivity = mActivity;
        GlobalData.mGameDataPath = mActivity.getFilesDir().getAbsolutePath() + "/";
    }

    @Override
    public void onResume() {
        GlobalData.mCurActivity = mActivity;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        if (GlobalData.mCurActivity == mActivity) {
            GlobalData.mCurActivity = null;
        }
    }
}
