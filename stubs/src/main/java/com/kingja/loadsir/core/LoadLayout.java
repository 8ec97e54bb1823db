// Stand-in for LoadSir's LoadLayout: holds the target view and the state pages, showing one at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private final Callback.OnReloadListener listener;
    private Class<? extends Callback> current;

    LoadLayout(Context context, View target, Callback.OnReloadListener listener) {
        super(context);
        this.listener = listener;
        callbacks.put(SuccessCallback.class, new SuccessCallback());
        views.put(SuccessCallback.class, target);
        addView(target, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = SuccessCallback.class;
    }

    /** The first instance of each callback class is kept. */
    void addCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) callbacks.put(callback.getClass(), callback);
    }

    View obtainView(Class<? extends Callback> type) {
        Callback callback = callbacks.get(type);
        if (callback == null) throw new IllegalArgumentException(type.getSimpleName() + " is not registered");
        View view = views.get(type);
        if (view == null) {
            view = callback.obtainView(getContext(), listener);
            views.put(type, view);
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    void showCallback(Class<? extends Callback> type) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post(() -> showCallback(type));
            return;
        }
        View shown = obtainView(type);
        for (View view : views.values()) view.setVisibility(view == shown ? VISIBLE : GONE);
        current = type;
    }

    Class<? extends Callback> getCurrentCallback() {
        return current;
    }
}
