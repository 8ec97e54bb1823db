/*
 * Sets up push delivery at app start, and binds a user account to the cloud push channel once
 * registration succeeds. pushConfig gives the Rong push client its two vendor channels. It then
 * creates a notification channel on Android 8.0 and later and registers with the cloud push
 * service. bind may be called at any time: before registration succeeds it only saves the account
 * and debug flag, and the register success callback replays bind with them. The two static flags
 * and the saved account id are the state shared between bind and that callback.
 */
package com.garsavo.push;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.garsavo.push.handler.PushHandler;
import com.garsavo.push.handler.PushHandlerListener;

import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

public class DqPushConfig {

    private static final String MI_APP_ID = "MI_APP_ID_PLACEHOLDER";
    private static final String MI_APP_KEY = "MI_APP_KEY_PLACEHOLDER";
    private static final String TAG = "DqPushConfig";
    /**
     * Set only in the register success callback. Until then bind saves its arguments instead of
     * calling the service.
     */
    private static boolean mCloudchannelSuccess;
    /**
     * Environment saved by a deferred bind. When the callback replays it, it picks the "dev" or
     * "pro" alias prefix.
     */
    private static boolean mIsDebug = true;
    /**
     * Account waiting to be bound; null means nothing is pending.
     */
    private static Integer mAccountId;

    public static void pushConfig(Application context) {
        RongPushClient.setPushConfig(new PushConfig.Builder()
                .enableMiPush(MI_APP_ID, MI_APP_KEY)
                .enableHWPush(true)
                .build());
        initCloudChannel(context);
    }

    /**
     * 设置通知消息接收处理。
     */
    public static void setPushHandler(PushHandlerListener listener) {
        PushHandler.mPushHandlerListener = listener;
    }

    public static void turnOffPushChannel() {
        PushServiceFactory.getCloudPushService().turnOffPushChannel(null);
    }

    public static void turnOnPushChannel() {
        PushServiceFactory.getCloudPushService().turnOnPushChannel(null);
    }

    /**
     * 绑定账号；推送通道尚未初始化成功时先保存，初始化成功后再绑定。
     */
    public static void bind(boolean isDebug, Integer accountId) {
        // Example: bind(false, 42) after registration binds alias "pro_account_42" at once. Before
        // registration it stores 42 and false, which the callback later binds. A null account
        // after registration falls to the else branch and clears any pending one.
        if (mCloudchannelSuccess && accountId != null) {
            Log.e(TAG, "accountId==>" + accountId);
            PushServiceFactory.getCloudPushService().bindAccount((isDebug ? "dev" : "pro") + "_account_" + accountId, null);
            mAccountId = null;
        } else {
            mAccountId = accountId;
            mIsDebug = isDebug;
        }
    }

    public static void clearBind() {
        PushServiceFactory.getCloudPushService().unbindAccount(null);
    }

    private static void initCloudChannel(Application application) {
        // NotificationChannel exists only from API 26 (O); older versions go straight to
        // registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            //唯一的通知通道的id.
            String notificationChannelId = "garsavo";
            //通道的名称
            String notificationChannelName = "推送";
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, notificationChannelName, importance);
            //通道的功能描述.
            String notificationChannelDescription = "推送即时消息";
            notificationChannel.setDescription(notificationChannelDescription);

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(notificationChannel);

        }

        PushServiceFactory.init(application);
        PushServiceFactory.getCloudPushService().register(application, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                mCloudchannelSuccess = true;
                Log.e(TAG, "init cloudchannel success");
                // Replays any bind that arrived before registration, using the saved flag and
                // account.
                bind(mIsDebug, mAccountId);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

}
