// Stand-in for Album's Album (androidx, no gallery here): the picker and the preview both end as cancelled.
package com.yanzhenjie.album;

import android.content.Context;
import com.yanzhenjie.album.api.Choice;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.ImageSingleWrapper;

public class Album {
    public static Choice<ImageMultipleWrapper, ImageSingleWrapper> image(Context context) {
        return new Choice<ImageMultipleWrapper, ImageSingleWrapper>() {
            @Override
            public ImageMultipleWrapper multipleChoice() {
                return new ImageMultipleWrapper();
            }

            @Override
            public ImageSingleWrapper singleChoice() {
                return new ImageSingleWrapper();
            }
        };
    }

    public static GalleryWrapper gallery(Context context) {
        return new GalleryWrapper();
    }
}
