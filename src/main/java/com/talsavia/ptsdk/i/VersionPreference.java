package com.talsavia.ptsdk.i;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 专门用来管理版本相关的设置
 */
public class VersionPreference {

    private static final String PREF_FILE_NAME = "version_pref"; //版本设置文件名
    private static final String PREF_CHOOSE_VERSION = "version_choice"; //版本选择
    
    /**
     * 设置版本选择
     */
    public static void setVersionChoice(Context context, boolean useDefault) {
        SharedPreferences pref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(PREF_CHOOSE_VERSION, useDefault);
        editor.commit();
    }
    
    /**
     * 获取版本选择，默认为true
     */
    public static boolean getVersionChoice(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_CHOOSE_VERSION, true);
    }
}
