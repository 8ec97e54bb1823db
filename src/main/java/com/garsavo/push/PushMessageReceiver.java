/*
 * A push SDK MessageReceiver whose notification callback forwards the title, summary and extra map
 * to PushHandler, then logs them.
 */
package com.garsavo.push;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.garsavo.push.handler.PushHandler;

import java.util.Map;

/**
 * 接收推送通知到达（未点击）的回调，交给 PushHandler。
 */
public class PushMessageReceiver extends MessageReceiver {

    private final static String TAG = "PushMessageReceiver";

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // The extra map is passed on as the SDK delivered it.
        PushHandler.actionReceive(title, summary, extraMap);
        Log.e(TAG, "title==>" + title + "<==summary" + summary + "==>extraMap==>" + extraMap);
    }
}
