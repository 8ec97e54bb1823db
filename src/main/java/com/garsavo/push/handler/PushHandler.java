/*
 * Turns push events into PushData and hands them to a single app-wide listener, which
 * DqPushConfig.setPushHandler installs. Clicks and arrivals share one builder, and only the action
 * string picks which callback runs.
 */
package com.garsavo.push.handler;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.Map;

public class PushHandler {
    private final static String ACTION_CLICK = "ACTION_CLICK";
    private final static String ACTION_RECEIVE = "ACTION_RECEIVE";

    /**
     * Static and shared by all callers. While it is null, events are still built but then dropped.
     */
    public static PushHandlerListener mPushHandlerListener;

    /**
     * 推送点击事件
     */
    public static void actionClick(String title, String summary, Map<String, String> extMap) {
        handler(ACTION_CLICK, title, summary, true, extMap);
    }

    /**
     * Parses a JSON object string into a string map. Clicks that arrive here are marked not
     * offline, unlike the Map overload.
     */
    public static void actionClick(String title, String summary, String extMap) {
        handler(ACTION_CLICK, title, summary, false, JSON.parseObject(extMap, new TypeReference<HashMap<String, String>>() {
        }));
    }

    /**
     * 推送消息到达回调
     */
    public static void actionReceive(String illustrate, String illustrateValue, Map<String, String> ext) {
        handler(ACTION_RECEIVE, illustrate, illustrateValue, false, ext);
    }

    private static void handler(String action, String illustrate, String illustrateValue, boolean offline, Map<String, String> ext) {
        PushData pushData = new PushData();
        pushData.setTitle(illustrate);
        pushData.setOffline(offline);
        pushData.setSummary(illustrateValue);
        pushData.setExtraMap(ext);
        if (mPushHandlerListener != null) {
            // Exceptions thrown by the listener are caught and logged, so they never reach the
            // calling activity or push callback.
            try {
                switch (action) {
                    case ACTION_CLICK:
                        mPushHandlerListener.onNotificationClick(pushData);
                        break;
                    case ACTION_RECEIVE:
                        mPushHandlerListener.onNotification(pushData);
                        break;
                }
            } catch (Exception e) {
                Log.e("", "", e);
            }
        }
    }

}
