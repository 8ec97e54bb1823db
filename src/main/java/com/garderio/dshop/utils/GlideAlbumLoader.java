/*
 * Lets the Album picker library show its images through Glide; a picked file is loaded by its path
 * through the same method used for URLs.
 */
package com.garderio.dshop.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

public class GlideAlbumLoader implements AlbumLoader {

    /**
     * 加载相册文件的图片。
     */
    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        load(imageView, albumFile.getPath());
    }

    /**
     * 按地址加载图片。
     */
    @Override
    public void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
