/*
 * Loading dialog with a spinning indicator, a progress number and an optional text line. Views are
 * looked up in onCreate, which runs on the first show, so setProgress and setText do nothing
 * before then. The indicator takes the theme's colorPrimary.
 */
package com.garderio.dshop.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garderio.dshop.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog extends Dialog {

    private AVLoadingIndicatorView mAVLoadingIndicatorView;
    private TextView tvProgress;
    private TextView tvText;

    public LoadingDialog(Context context) {
        super(context, R.style.loadingdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);

        TypedValue typedValue = new TypedValue();
        // resolveAttribute fills typedValue, and its data holds the resolved color integer that is
        // passed to the indicator.
        getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        mAVLoadingIndicatorView = findViewById(R.id.avloa);
        tvProgress = findViewById(R.id.tv_progress);
        tvText = findViewById(R.id.tv_text);
        setIndicatorColor(typedValue.data);
    }

    private void setIndicatorColor(int indicatorColor) {
        if (mAVLoadingIndicatorView != null) {
            mAVLoadingIndicatorView.setIndicatorColor(indicatorColor);
        }
    }

    @Override
    public void show() {
        // Skips a second show while already visible, and each new show clears the old progress
        // number. Exceptions from showing are swallowed.
        if (!isShowing()) {
            try {
                super.show();
                if (tvProgress != null) {
                    tvProgress.setText("");
                }
            } catch (Exception e) {
            }
        }
    }

    public void setProgress(int progress) {
        if (tvProgress != null) {
            tvProgress.setText(String.valueOf(progress));
        }
    }

    /**
     * Makes the text line visible each time text is set.
     */
    public void setText(String text) {
        if (tvText != null) {
            tvText.setText(text);
            tvText.setVisibility(View.VISIBLE);
        }
    }

}
