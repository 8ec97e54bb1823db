// Stand-in for UpdatePlugin's DownloadNotifier: makes the download progress callback; restartDownload() tries again.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class DownloadNotifier {
    protected Update update;
    UpdateBuilder builder;

    public abstract DownloadCallback create(Update update, Activity activity);

    public void restartDownload() {
        DownloadWorker.start(builder, update);
    }
}
