// Stand-in for Aliyun push's AndroidPopupActivity (the push service can't be had here): no notification ever arrives, so onSysNoticeOpened is never called.
package com.alibaba.sdk.android.push;

import android.app.Activity;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
