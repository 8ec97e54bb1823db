// Stand-in for Album's Album (androidx, no gallery here): the picker opens the album screen (AlbumActivity), whose pictures are the files given through setNextChoice; the preview ends as cancelled.
package com.yanzhenjie.album;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import com.yanzhenjie.album.api.Choice;
import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.ImageMultipleWrapper;
import com.yanzhenjie.album.api.ImageSingleWrapper;

public class Album {
    private static ArrayList<String> nextChoice;

    /** The pictures the album holds at the next image pick; the user picks all it lists. */
    public static void setNextChoice(String... paths) {
        nextChoice = new ArrayList<>(Arrays.asList(paths));
    }

    public static ArrayList<String> takeNextChoice() {
        ArrayList<String> paths = nextChoice;
        nextChoice = null;
        return paths;
    }

    public static Choice<ImageMultipleWrapper, ImageSingleWrapper> image(Context context) {
        return new Choice<ImageMultipleWrapper, ImageSingleWrapper>() {
            @Override
            public ImageMultipleWrapper multipleChoice() {
                return new ImageMultipleWrapper(context);
            }

            @Override
            public ImageSingleWrapper singleChoice() {
                return new ImageSingleWrapper(context);
            }
        };
    }

    public static GalleryWrapper gallery(Context context) {
        return new GalleryWrapper(context);
    }
}
