// Stand-in for the Spannable library's ClickableMovementMethod (com.drake.spannable, not served): lets clickable spans take taps.
package com.drake.spannable.movement;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

public final class ClickableMovementMethod {
    private ClickableMovementMethod() {
    }

    public static MovementMethod getInstance() {
        return LinkMovementMethod.getInstance();
    }
}
