// Stand-in for UpdatePlugin's SafeDialogHandle: shows or dismisses a dialog unless its Activity is finishing.
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public class SafeDialogHandle {
    public static void safeShowDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing() || finishing(dialog)) return;
        try {
            dialog.show();
        } catch (RuntimeException ignored) {
        }
    }

    public static void safeDismissDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing() || finishing(dialog)) return;
        try {
            dialog.dismiss();
        } catch (RuntimeException ignored) {
        }
    }

    private static boolean finishing(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isFinishing();
    }
}
