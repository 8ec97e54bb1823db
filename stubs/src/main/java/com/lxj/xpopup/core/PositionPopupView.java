// Stand-in for XPopup's PositionPopupView: a popup at the top of the window, getPopupWidth() wide.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    /** 0 means as wide as the content. */
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected LayoutParams getPopupLayoutParams() {
        int width = getPopupWidth();
        return new LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }
}
