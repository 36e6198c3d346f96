package com.talsavia.ptsdk.activity;

import android.os.Bundle;

import com.talsavia.ptsdk.i.ICoreActivity;
import com.talsavia.ptsdk.i.PTExtActivity;
import com.talsavia.ptsdk.i.PTLoader;

/**
 * 加载核心包，并把Activity的生命周期交给核心包中的Activity实现。
 */
public class GrapeBaseActivity extends PTExtActivity {

    private static final String CORE_ACTIVITY = "com.talsavia.ptsdk.core.CoreActivity";

    private ICoreActivity mCore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCore = PTLoader.loadIOpenActivity(this, CORE_ACTIVITY);
        mCore.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mCore.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCore.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCore.onDestroy();
    }
}
