/*
 * Sends error logs to android.util.Log behind a global switch, with a shared default tag. Every e
 * overload funnels into the three-argument version, which logs nothing while the switch is off.
 */
package com.garderio.dshop.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * Description:<br/>
 * 简单的日志封装，使用统一的TAG名称，之后调用系统方法。
 */
public class Logger {

    // log tag
    private static String TAG = "Logger";

    /**
     * Defaults to true, so errors are logged until setDebug(false) is called.
     */
    private static boolean mIsDebug = true;

    private static Logger mInstance;

    /**
     * 设置是否输出Debug日志
     *
     * @param isDebug Log输出开关 true-输出Log false-不输出Log
     */
    public static void setDebug(boolean isDebug) {
        mIsDebug = isDebug;
    }

    /**
     * Log输出标志，终端是否输出Log，默认输出。
     *
     * @return Log输出开关 true-输出Log false-不输出Log
     */
    public static boolean isDebug() {
        return mIsDebug;
    }

    /**
     * Changes the tag used by the overloads without a tag parameter, for every caller at once.
     */
    public static void setTag(String tag) {
        TAG = tag;
    }

    // log methods

    public static void e(String msg) {
        e(TAG, msg, null);
    }

    public static void e(Throwable ex) {
        e(TAG, "", ex);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void e(String tag, String msg, Throwable ex) {
        if (mIsDebug) {
            // Null or empty messages, as passed by e(Throwable), are replaced with a fixed
            // placeholder, so the entry still carries the stack trace.
            if (TextUtils.isEmpty(msg)) {
                Log.e(tag, "输出为空", ex);
            } else {
                Log.e(tag, msg, ex);
            }
        }
    }
}
