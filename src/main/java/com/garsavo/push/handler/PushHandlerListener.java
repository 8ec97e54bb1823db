/*
 * Callbacks for push clicks and arrivals; both default to doing nothing, so implementers override
 * only what they need.
 */
package com.garsavo.push.handler;

public interface PushHandlerListener {

    /**
     * 点击通知的回调方法。
     */
    default void onNotificationClick(PushData data) {
    }

    ;

    /**
     * 推送消息到达时的回调方法。
     */
    default void onNotification(PushData data) {
    }

    ;

}
