// Stand-in for Album's ImageMultipleWrapper: the multiple-choice image picker.
package com.yanzhenjie.album.api;

import android.content.Context;

public class ImageMultipleWrapper extends ImageWrapper<ImageMultipleWrapper> {
    public ImageMultipleWrapper(Context context) {
        super(context);
    }

    public ImageMultipleWrapper selectCount(int count) {
        return this;
    }
}
