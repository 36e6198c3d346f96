package com.talsavia.ptsdk.test;

/**
 * 第二个由核心包接管的测试界面，用于测试Activity之间的切换。
 */
public class TestActivity2 extends TestActivity {
}
