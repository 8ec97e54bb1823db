// Stand-in for Album's image picker options: hands onResult the files given through Album.setNextChoice, else reports cancel.
package com.yanzhenjie.album.api;

import android.os.Handler;
import android.os.Looper;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import java.util.ArrayList;

public abstract class ImageWrapper<Returner extends ImageWrapper<Returner>> extends BasicWrapper<Returner> {
    private Action<ArrayList<AlbumFile>> result;

    public Returner camera(boolean hasCamera) {
        return self();
    }

    public Returner columnCount(int count) {
        return self();
    }

    public Returner filterSize(Filter<Long> filter) {
        return self();
    }

    public Returner filterMimeType(Filter<String> filter) {
        return self();
    }

    public Returner afterFilterVisibility(boolean visibility) {
        return self();
    }

    public Returner onResult(Action<ArrayList<AlbumFile>> result) {
        this.result = result;
        return self();
    }

    @Override
    public void start() {
        ArrayList<String> paths = Album.takeNextChoice();
        if (paths == null || result == null) {
            super.start();
            return;
        }
        ArrayList<AlbumFile> files = new ArrayList<>();
        for (String path : paths) {
            AlbumFile file = new AlbumFile();
            file.setPath(path);
            files.add(file);
        }
        new Handler(Looper.getMainLooper()).post(() -> result.onAction(files));
    }
}
