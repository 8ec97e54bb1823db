// Stand-in for UpdatePlugin's FileChecker: says whether an APK is already downloaded, and checks it before install.
package org.lzh.framework.updatepluginlib.base;

public abstract class FileChecker {
    /** true when the APK is already there, so it is installed without downloading. */
    protected abstract boolean onCheckBeforeDownload() throws Exception;

    protected abstract void onCheckBeforeInstall() throws Exception;
}
