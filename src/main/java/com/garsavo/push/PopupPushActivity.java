/*
 * Handles a tap on a notification: it forwards the opened notice to PushHandler as an offline
 * click, then closes itself.
 */
package com.garsavo.push;

import android.os.Build;
import android.util.Log;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.garsavo.push.handler.PushHandler;

import java.util.Map;

/**
 * 处理推送通知的点击事件。
 */
public class PopupPushActivity extends AndroidPopupActivity {

    private final static String TAG = "PopupPushActivity";

    /**
     * 系统接收到动作点击传入的参数
     */
    @Override
    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        // The Map overload marks the resulting PushData as offline.
        PushHandler.actionClick(title, summary, extMap);
        // Up to API 28 the activity finishes right after forwarding; from API 29 onResume finishes
        // it instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            finish();
        }
        Log.e(TAG, "title==>" + title + "<==summary" + summary + "==>extMap==>" + extMap);
    }

    @Override
    protected void onResume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            finish();
        }
        super.onResume();
    }
}
