// Stand-in for Album's ImageMultipleWrapper: the multiple-choice image picker.
package com.yanzhenjie.album.api;

public class ImageMultipleWrapper extends ImageWrapper<ImageMultipleWrapper> {
    public ImageMultipleWrapper selectCount(int count) {
        return this;
    }
}
