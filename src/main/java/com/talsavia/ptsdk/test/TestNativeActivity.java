package com.talsavia.ptsdk.test;

import com.talsavia.ptsdk.i.PTExtNativeActivity;

/**
 * NativeActivity的测试界面。
 */
public class TestNativeActivity extends PTExtNativeActivity {
}
