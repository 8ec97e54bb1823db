// Stand-in for Album's BasicWrapper: with no gallery on this device, start() reports cancel on the main thread.
package com.yanzhenjie.album.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.api.widget.Widget;

public abstract class BasicWrapper<Returner extends BasicWrapper<Returner>> {
    final Context context;
    Action<String> cancel;

    BasicWrapper(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    Returner self() {
        return (Returner) this;
    }

    public Returner widget(Widget widget) {
        return self();
    }

    public Returner onCancel(Action<String> cancel) {
        this.cancel = cancel;
        return self();
    }

    /**
     * Opens nothing and only posts the cancel callback, where Album opens a screen.
     */
    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (cancel != null) cancel.onAction("User canceled.");
        });
    }
}
