// Stand-in for Album's ImageSingleWrapper: the single-choice image picker.
package com.yanzhenjie.album.api;

public class ImageSingleWrapper extends ImageWrapper<ImageSingleWrapper> {
}
