/*
 * Clickable text span that passes clicks to an optional View.OnClickListener and keeps the link
 * color but drops the underline.
 */
package com.garderio.dshop.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class BpClickableSpan extends ClickableSpan {
    private View.OnClickListener mOnClickListener;

    private UnSpanText unSpanText;

    public BpClickableSpan(UnSpanText unSpanText, View.OnClickListener mOnClickListener) {
        this.unSpanText = unSpanText;
        this.mOnClickListener = mOnClickListener;
    }

    public void onClick(View v) {
        if (null != mOnClickListener) {
            mOnClickListener.onClick(v);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // ClickableSpan's default sets the link color and an underline, so only the underline is
        // turned off afterwards.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
