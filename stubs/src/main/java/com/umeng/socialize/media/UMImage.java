// Stand-in for UMeng Share's UMImage (the share service can't be had here): an image given by URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
