// Stand-in for Album's image picker options: start() opens the album screen (AlbumActivity) with the filters and callbacks, as Album does.
package com.yanzhenjie.album.api;

import android.content.Context;
import android.content.Intent;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.app.album.AlbumActivity;
import java.util.ArrayList;

public abstract class ImageWrapper<Returner extends ImageWrapper<Returner>> extends BasicWrapper<Returner> {
    private Action<ArrayList<AlbumFile>> result;
    private Filter<Long> sizeFilter;
    private Filter<String> mimeFilter;

    ImageWrapper(Context context) {
        super(context);
    }

    /**
     * Ignored here; in Album this adds a camera entry to the picker.
     */
    public Returner camera(boolean hasCamera) {
        return self();
    }

    /**
     * Ignored here; Album sets the picker grid's column count from it.
     */
    public Returner columnCount(int count) {
        return self();
    }

    public Returner filterSize(Filter<Long> filter) {
        this.sizeFilter = filter;
        return self();
    }

    public Returner filterMimeType(Filter<String> filter) {
        this.mimeFilter = filter;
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
        AlbumActivity.sSizeFilter = sizeFilter;
        AlbumActivity.sMimeFilter = mimeFilter;
        AlbumActivity.sResult = result;
        AlbumActivity.sCancel = cancel;
        context.startActivity(new Intent(context, AlbumActivity.class));
    }
}
