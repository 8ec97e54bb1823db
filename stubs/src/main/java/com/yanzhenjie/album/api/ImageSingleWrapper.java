// Stand-in for Album's ImageSingleWrapper: the single-choice image picker.
package com.yanzhenjie.album.api;

import android.content.Context;

public class ImageSingleWrapper extends ImageWrapper<ImageSingleWrapper> {
    public ImageSingleWrapper(Context context) {
        super(context);
    }
}
