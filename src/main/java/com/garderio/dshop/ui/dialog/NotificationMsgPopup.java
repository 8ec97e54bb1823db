/*
 * Positioned popup that shows a given message in the popup_notification_msg layout, stretched to
 * the full screen width.
 */
package com.garderio.dshop.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.PositionPopupView;
import com.garderio.dshop.R;

import me.jessyan.autosize.utils.ScreenUtils;

public class NotificationMsgPopup extends PositionPopupView {

    private final String text;

    public NotificationMsgPopup(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvText = findViewById(R.id.tv_text);
        tvText.setText(text);
    }

    @Override
    protected int getPopupWidth() {
        // Index 0 of the screen size array is the width, so the popup spans the screen
        // horizontally.
        return ScreenUtils.getScreenSize(getContext())[0];
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_notification_msg;
    }
}
