// Stand-in for UpdatePlugin's CheckNotifier: makes the "new version" dialog, which calls sendDownloadRequest().
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;
import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class CheckNotifier {
    protected Update update;
    UpdateBuilder builder;

    public abstract Dialog create(Activity activity);

    public void sendDownloadRequest() {
        DownloadWorker.start(builder, update);
    }
}
