// Stand-in for Aliyun push's PushServiceFactory (the push service can't be had here): every call reports failure to its callback.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            fail(callback);
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            fail(callback);
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            fail(callback);
        }

        @Override
        public void turnOnPushChannel(CommonCallback callback) {
            fail(callback);
        }

        @Override
        public void turnOffPushChannel(CommonCallback callback) {
            fail(callback);
        }

        private void fail(CommonCallback callback) {
            if (callback != null) callback.onFailed("-1", "push service unavailable");
        }
    };

    /**
     * Does nothing and keeps no state in this stub, unlike Aliyun push, where init sets up the
     * push SDK before its service is used.
     */
    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
