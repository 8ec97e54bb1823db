// Stand-in for LoadSir's Callback: one state page, built from its layout when first shown.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    /** Returns true when the page handles its own taps, so the reload listener is not called. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Builds this page's view as LoadLayout shows it; a tap on it asks for a reload. */
    public View obtainView(Context context, OnReloadListener listener) {
        View view = View.inflate(context, onCreateView(), null);
        onViewCreate(context, view);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, v) && listener != null) listener.onReload(v);
        });
        return view;
    }
}
