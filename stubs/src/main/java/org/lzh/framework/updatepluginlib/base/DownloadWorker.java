// Stand-in for UpdatePlugin's DownloadWorker: downloads the APK off the main thread, reports to the notifier's callback, then installs.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.io.File;
import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class DownloadWorker {
    private final Handler main = new Handler(Looper.getMainLooper());
    private DownloadCallback callback;

    protected abstract void download(String url, File target) throws Exception;

    protected final void sendDownloadProgress(long current, long total) {
        main.post(() -> {
            if (callback != null) callback.onDownloadProgress(current, total);
        });
    }

    static void start(UpdateBuilder builder, Update update) {
        if (Tracker.app == null) return;
        File apk = new File(Tracker.app.getCacheDir(), "update_" + update.getVersionName() + ".apk");
        FileChecker checker = builder.getFileChecker();
        try {
            if (checker != null && checker.onCheckBeforeDownload()) {
                install(builder, apk);
                return;
            }
            DownloadWorker worker = builder.getDownloadWorker().getDeclaredConstructor().newInstance();
            DownloadNotifier notifier = builder.getDownloadNotifier();
            Activity activity = Tracker.top();
            if (notifier != null && activity != null && builder.getUpdateStrategy().isShowDownloadDialog()) {
                notifier.update = update;
                notifier.builder = builder;
                worker.callback = notifier.create(update, activity);
            }
            if (worker.callback != null) worker.callback.onDownloadStart();
            new Thread(() -> worker.run(builder, update.getUpdateUrl(), apk)).start();
        } catch (Exception e) {
            Log.w("UpdatePlugin", "download failed", e);
        }
    }

    private void run(UpdateBuilder builder, String url, File apk) {
        try {
            download(url, apk);
            main.post(() -> {
                if (callback != null) callback.onDownloadComplete(apk);
                install(builder, apk);
            });
        } catch (Exception e) {
            main.post(() -> {
                if (callback != null) callback.onDownloadError(e);
            });
        }
    }

    private static void install(UpdateBuilder builder, File apk) {
        try {
            if (builder.getFileChecker() != null) builder.getFileChecker().onCheckBeforeInstall();
            if (!builder.getUpdateStrategy().isAutoInstall()) return;
            Tracker.app.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (Exception e) {
            Log.w("UpdatePlugin", "install failed", e);
        }
    }
}
