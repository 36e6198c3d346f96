package com.talsavia.ptsdk.i;

import android.app.NativeActivity;

/**
 * 由核心包接管的NativeActivity：核心包的实现通过以它为参数的构造器创建。
 */
public class PTExtNativeActivity extends NativeActivity {
}
