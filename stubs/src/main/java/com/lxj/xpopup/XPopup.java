// Stand-in for XPopup's XPopup: the Builder that hands back the popups the app shows.
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean autoOpenSoftInput;

        public Builder(Context context) {
            this.context = context;
        }

        /** A dismissed popup is simply removed here, so there is nothing more to destroy. */
        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        /** Popups appear without animation here. */
        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpen) {
            autoOpenSoftInput = autoOpen;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                                    CharSequence hint, OnInputConfirmListener listener) {
            return new InputConfirmPopupView(context, title, content, inputContent, hint, listener, autoOpenSoftInput);
        }
    }
}
