package com.talsavia.ptsdk.i;

import android.os.Bundle;

/**
 * 核心包中的Activity实现，接收宿主Activity的生命周期。
 */
public interface ICoreActivity {

    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onDestroy();
}
