// Stand-in for EasyPopup's EasyPopup: a PopupWindow around an inflated layout, optionally dimming the Activity behind it.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

public class EasyPopup extends PopupWindow {
    private Context context;
    private boolean dim;
    private ViewGroupOverlay dimmed;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        this.context = context;
        setContentView(LayoutInflater.from(context).inflate(layoutId, null));
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        setFocusable(enable);
        setOutsideTouchable(enable);
        setBackgroundDrawable(new ColorDrawable(0));
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        dim = enable;
        return this;
    }

    public EasyPopup apply() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) getContentView().findViewById(id);
    }

    /**
     * Only this show method adds the shade in this stub, so showAtLocation and the other
     * PopupWindow show calls open undimmed, while EasyPopup dims for each of its show calls.
     */
    @Override
    public void showAsDropDown(View anchor) {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (dim && c instanceof Activity) {
            ViewGroup root = (ViewGroup) ((Activity) c).getWindow().getDecorView().getRootView();
            ColorDrawable shade = new ColorDrawable(0xB3000000);
            shade.setBounds(0, 0, root.getWidth(), root.getHeight());
            dimmed = root.getOverlay();
            dimmed.add(shade);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        if (dimmed != null) dimmed.clear();
        dimmed = null;
        super.dismiss();
    }
}
