// Stand-in for Album's GalleryWrapper: the picture preview, which ends as cancelled here.
package com.yanzhenjie.album.api;

import android.content.Context;
import java.util.ArrayList;

public class GalleryWrapper extends BasicWrapper<GalleryWrapper> {
    public GalleryWrapper(Context context) {
        super(context);
    }

    public GalleryWrapper currentPosition(int position) {
        return this;
    }

    public GalleryWrapper checkedList(ArrayList<String> checked) {
        return this;
    }

    public GalleryWrapper checkable(boolean checkable) {
        return this;
    }
}
