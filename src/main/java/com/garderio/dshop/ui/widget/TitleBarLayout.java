/*
 * Builds a fixed title bar in code: a back icon at the start, a centred title, and a right-hand
 * text and image that both align to the end, all sized from a 48dp height. The right views start
 * gone. setRightText shows the text. setImgRightClickListener, or any setOnClickListener call on
 * the image, shows the image for a listener and hides it for null. The back icon calls
 * onBackPressed when the view's context is an Activity.
 */
package com.garderio.dshop.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garderio.dshop.R;

/**
 * The title bar of a screen: a back button that closes its activity, the title, and a text and an
 * image on the right that stay hidden until they are given something to do.
 */
public class TitleBarLayout extends RelativeLayout {
    private final ImageView imgBack;
    private final TextView title;
    private final TextView rightText;
    private final ImageView rightImage;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp in pixels, for example 144 at density 3. It sizes the square icons and every row
        // height, and a third of it, 48 px there, pads the right text on each side.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        imgBack = new ImageView(context);
        imgBack.setImageResource(R.mipmap.icon_blak_back);
        imgBack.setScaleType(ImageView.ScaleType.CENTER);
        imgBack.setOnClickListener(v -> {
            // With any other kind of context the click does nothing.
            if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
        });
        addView(imgBack, new LayoutParams(height, height));
        title = new TextView(context);
        title.setTextSize(17);
        title.setTextColor(ContextCompat.getColor(context, R.color.text_color));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Centred on the whole bar, not on the space between the side views.
        titleParams.addRule(CENTER_HORIZONTAL);
        title.setGravity(Gravity.CENTER);
        addView(title, titleParams);
        rightText = new TextView(context);
        rightText.setId(R.id.tv_right);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(height / 3, 0, height / 3, 0);
        rightText.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(rightText, rightParams);
        // The override ties visibility to the listener, so getRightImage().setOnClickListener(...)
        // shows the image just as setImgRightClickListener does.
        rightImage = new ImageView(context) {
            @Override
            public void setOnClickListener(OnClickListener l) {
                super.setOnClickListener(l);
                setVisibility(l == null ? GONE : VISIBLE);
            }
        };
        rightImage.setId(R.id.iv_right);
        rightImage.setImageResource(R.mipmap.icon_title_more);
        rightImage.setScaleType(ImageView.ScaleType.CENTER);
        rightImage.setVisibility(GONE);
        LayoutParams imageParams = new LayoutParams(height, height);
        imageParams.addRule(ALIGN_PARENT_END);
        addView(rightImage, imageParams);
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public TextView getRightText() {
        return rightText;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public void setRightText(int resId) {
        rightText.setText(resId);
        rightText.setVisibility(VISIBLE);
    }

    public void setRightListener(OnClickListener listener) {
        // Only sets the listener; the text stays gone until setRightText makes it visible.
        rightText.setOnClickListener(listener);
    }

    public void setImgRightClickListener(OnClickListener listener) {
        // The overridden setOnClickListener below decides the final state: gone for a null
        // listener, visible otherwise.
        rightImage.setVisibility(VISIBLE);
        rightImage.setOnClickListener(listener);
    }

    public void setImgBackVisibility(int visibility) {
        imgBack.setVisibility(visibility);
    }
}
