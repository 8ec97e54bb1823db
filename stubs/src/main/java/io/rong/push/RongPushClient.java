// Stand-in for RongCloud's RongPushClient (the push service can't be had here): does nothing.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    /** No push service to configure. */
    public static void setPushConfig(PushConfig config) {
    }

    /** No push service to report the opened notification to. */
    public static void recordNotificationEvent(String pushId) {
    }

    public enum ConversationType {
        PRIVATE(1);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
