package com.talsavia.ptsdk.i;

import android.app.Activity;

/**
 * 由核心包接管的Activity：核心包的Activity实现通过以它为参数的构造器创建。
 */
public class PTExtActivity extends Activity {
}
