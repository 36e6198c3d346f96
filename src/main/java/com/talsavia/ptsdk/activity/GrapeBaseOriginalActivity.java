package com.talsavia.ptsdk.activity;

import android.app.Activity;
import android.os.Bundle;

import com.talsavia.ptsdk.i.PTLoader;

/**
 * 不由核心包接管的Activity：只加载核心包，以便按键映射等功能可用。
 */
public class GrapeBaseOriginalActivity extends Activity {

    private static final String INPUT_DEVICE_MANAGER = "com.talsavia.ptsdk.core.device.InputDeviceManager";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PTLoader.loadSingleInstanceClass(this, INPUT_DEVICE_MANAGER, "getInstance");
    }
}
