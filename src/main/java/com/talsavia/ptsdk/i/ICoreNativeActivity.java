package com.talsavia.ptsdk.i;

/**
 * 核心包中的NativeActivity实现。
 */
public interface ICoreNativeActivity {
}
