// Stand-in for XPopup's InputConfirmPopupView: a dimmed box with a title, text, an input field and cancel/confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends BasePopupView {
    private final CharSequence title, content, inputContent, hint;
    private final OnInputConfirmListener listener;
    private final boolean autoOpenSoftInput;
    private EditText input;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence inputContent,
                                 CharSequence hint, OnInputConfirmListener listener, boolean autoOpenSoftInput) {
        super(context);
        this.title = title;
        this.content = content;
        this.inputContent = inputContent;
        this.hint = hint;
        this.listener = listener;
        this.autoOpenSoftInput = autoOpenSoftInput;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> dismiss());
        // The library inflates this box from its own themed layout; here it is built in code from
        // plain widgets with fixed white background, padding and button texts.
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(48, 48, 48, 24);
        box.setClickable(true);
        for (CharSequence text : new CharSequence[]{title, content}) {
            if (TextUtils.isEmpty(text)) continue;
            TextView view = new TextView(context);
            view.setText(text);
            box.addView(view);
        }
        input = new EditText(context);
        input.setText(inputContent);
        input.setHint(hint);
        box.addView(input);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm(input.getText().toString());
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        box.addView(buttons);
        addView(box, new LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected LayoutParams getPopupLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public BasePopupView show() {
        super.show();
        if (autoOpenSoftInput && input != null && input.requestFocus()) {
            input.post(() -> ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(input, 0));
        }
        return this;
    }
}
