// Stand-in for Album's image picker options; nothing is ever chosen here, so onResult is never called.
package com.yanzhenjie.album.api;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import java.util.ArrayList;

public abstract class ImageWrapper<Returner extends ImageWrapper<Returner>> extends BasicWrapper<Returner> {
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
        return self();
    }
}
