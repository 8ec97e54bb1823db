// Stand-in for UpdatePlugin's DefaultDownloadWorker: fetches the APK over HTTP into the target file.
package org.lzh.framework.updatepluginlib.impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.lzh.framework.updatepluginlib.base.DownloadWorker;

public class DefaultDownloadWorker extends DownloadWorker {
    @Override
    protected void download(String url, File target) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
            long total = connection.getContentLengthLong();
            long current = 0;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                current += n;
                sendDownloadProgress(current, total);
            }
        } finally {
            connection.disconnect();
        }
    }
}
