// Stand-in for UpdatePlugin's CheckWorker: the app's worker fetches the version info; the response is parsed, checked and offered.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.SafeDialogHandle;

public class CheckWorker {
    private final Handler main = new Handler(Looper.getMainLooper());
    private UpdateBuilder builder;

    /** Reports the response with onResponse or a failure with onError. */
    protected void asyncCheck(CheckEntity entity) {
        onError(new UnsupportedOperationException("No check for " + entity.getUrl()));
    }

    /** false runs asyncCheck on a background thread. */
    protected boolean useAsync() {
        return false;
    }

    public final void launch(UpdateBuilder builder) {
        this.builder = builder;
        Tracker.init();
        if (useAsync()) {
            asyncCheck(builder.getCheckEntity());
        } else {
            new Thread(() -> asyncCheck(builder.getCheckEntity())).start();
        }
    }

    public void onResponse(String response) {
        main.post(() -> {
            try {
                Update update = builder.getUpdateParser().parse(response);
                if (update == null || !builder.getUpdateChecker().check(update)) return;
                CheckNotifier notifier = builder.getCheckNotifier();
                notifier.update = update;
                notifier.builder = builder;
                Activity activity = Tracker.top();
                if (!builder.getUpdateStrategy().isShowUpdateDialog(update)) {
                    notifier.sendDownloadRequest();
                } else if (activity != null) {
                    SafeDialogHandle.safeShowDialog(notifier.create(activity));
                }
            } catch (Exception e) {
                onError(e);
            }
        });
    }

    /**
     * Only logs the failure; UpdatePlugin's CheckWorker also passes it to the builder's check
     * callback, which this stub lacks.
     */
    public void onError(Throwable t) {
        Log.w("UpdatePlugin", "update check failed", t);
    }
}
