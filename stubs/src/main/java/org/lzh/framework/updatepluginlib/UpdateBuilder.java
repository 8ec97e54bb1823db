// Stand-in for UpdatePlugin's UpdateBuilder: holds the app's update parts and starts the check.
package org.lzh.framework.updatepluginlib;

import android.util.Log;
import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.base.CheckWorker;
import org.lzh.framework.updatepluginlib.base.DownloadNotifier;
import org.lzh.framework.updatepluginlib.base.DownloadWorker;
import org.lzh.framework.updatepluginlib.base.FileChecker;
import org.lzh.framework.updatepluginlib.base.UpdateChecker;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.impl.DefaultDownloadWorker;
import org.lzh.framework.updatepluginlib.model.CheckEntity;

public class UpdateBuilder {
    private final CheckEntity checkEntity = new CheckEntity();
    /**
     * Defaults to the base CheckWorker, which fetches nothing and reports an error; UpdatePlugin
     * defaults to DefaultCheckWorker, which requests the URL over HTTP.
     */
    private Class<? extends CheckWorker> checkWorker = CheckWorker.class;
    private Class<? extends DownloadWorker> downloadWorker = DefaultDownloadWorker.class;
    /**
     * Unset parts stay null here, unlike UpdatePlugin, where each getter falls back to the global
     * UpdateConfig value.
     */
    private UpdateParser updateParser;
    private UpdateChecker updateChecker;
    private CheckNotifier checkNotifier;
    private DownloadNotifier downloadNotifier;
    private FileChecker fileChecker;
    private UpdateStrategy updateStrategy;

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    public UpdateBuilder setUrl(String url) {
        checkEntity.setUrl(url);
        return this;
    }

    public UpdateBuilder setCheckWorker(Class<? extends CheckWorker> checkWorker) {
        this.checkWorker = checkWorker;
        return this;
    }

    public UpdateBuilder setDownloadWorker(Class<? extends DownloadWorker> downloadWorker) {
        this.downloadWorker = downloadWorker;
        return this;
    }

    public UpdateBuilder setUpdateParser(UpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public UpdateBuilder setUpdateChecker(UpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
        return this;
    }

    public UpdateBuilder setCheckNotifier(CheckNotifier checkNotifier) {
        this.checkNotifier = checkNotifier;
        return this;
    }

    public UpdateBuilder setDownloadNotifier(DownloadNotifier downloadNotifier) {
        this.downloadNotifier = downloadNotifier;
        return this;
    }

    public UpdateBuilder setFileChecker(FileChecker fileChecker) {
        this.fileChecker = fileChecker;
        return this;
    }

    public UpdateBuilder setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public void check() {
        try {
            checkWorker.getDeclaredConstructor().newInstance().launch(this);
        } catch (ReflectiveOperationException e) {
            Log.w("UpdatePlugin", "cannot create " + checkWorker, e);
        }
    }

    public CheckEntity getCheckEntity() {
        return checkEntity;
    }

    public Class<? extends DownloadWorker> getDownloadWorker() {
        return downloadWorker;
    }

    public UpdateParser getUpdateParser() {
        return updateParser;
    }

    public UpdateChecker getUpdateChecker() {
        return updateChecker;
    }

    public CheckNotifier getCheckNotifier() {
        return checkNotifier;
    }

    public DownloadNotifier getDownloadNotifier() {
        return downloadNotifier;
    }

    public FileChecker getFileChecker() {
        return fileChecker;
    }

    public UpdateStrategy getUpdateStrategy() {
        return updateStrategy;
    }
}
