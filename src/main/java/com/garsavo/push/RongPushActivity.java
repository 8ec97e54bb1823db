/*
 * Parses the push payload from the launching intent and reopens the app at a deep link. A private
 * chat opens the conversation with the sender; any other type opens the conversation list. Bad
 * JSON or a missing key lands in the catch, and the activity always finishes.
 */
package com.garsavo.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import io.rong.push.RongPushClient;

import java.util.Locale;

import org.json.JSONObject;

/**
 * 从通知栏打开应用时接收推送的 Intent，并跳转到对应的会话或会话列表。
 */
public class RongPushActivity extends Activity {

    private final static String TAG = "RongPushActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            // Runs only when the intent carries a data URI; otherwise the activity just finishes.
            if (getIntent() != null && intent.getData() != null) {
                intent.getData();
                // The "options" extra holds JSON whose "rc" value is itself a JSON string, parsed
                // again below.
                JSONObject data1 = new JSONObject(getIntent().getStringExtra("options"));
                if (data1.has("rc")) {
                    JSONObject rc = new JSONObject(data1.optString("rc"));
                    Log.e(TAG,"rc:"+rc);
                    // getString and getInt throw when a key is absent. A payload lacking tId,
                    // fromUserId, conversationType or id therefore starts nothing.
                    rc.getString("tId");
                    String fromUserId = rc.getString("fromUserId");
                    int conversationType = rc.getInt("conversationType");
                    String id = rc.getString("id");
                    if (!TextUtils.isEmpty(id)) {
                        RongPushClient.recordNotificationEvent(id);
                        Log.e(TAG,"pushId:"+id);
                    }

                    Intent newIntent = new Intent();
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri.Builder builder = Uri.parse("rong://" + getPackageName()).buildUpon();
                    if (RongPushClient.ConversationType.PRIVATE.getValue() == conversationType) {
                        builder.appendPath("conversation")
                                .appendPath(RongPushClient.ConversationType.PRIVATE.name().toLowerCase(Locale.US))
                                .appendQueryParameter("targetId", fromUserId)
                                .appendQueryParameter("isFromPush", "true");
                    } else {
                        builder.appendPath("conversationlist")
                                .appendQueryParameter("isFromPush", "true");
                    }
                    Uri newData = builder.build();
                    Log.e(TAG, "builder.build():" + newData);
                    newIntent.setData(newData);
                    // Limits resolution of the deep link to activities in this app.
                    newIntent.setPackage(getPackageName());
                    Log.e(TAG, "newData" + newData);
                    startActivity(newIntent);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception:", e);
        }
        finish();
    }

}
