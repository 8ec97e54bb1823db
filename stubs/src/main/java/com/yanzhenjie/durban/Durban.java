// Stand-in for Durban's Durban (androidx, no crop screen here): start() opens nothing, so no crop result comes back.
package com.yanzhenjie.durban;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;

public class Durban {
    private static final String KEY_OUTPUT_IMAGE_LIST = "KEY_OUTPUT_IMAGE_LIST";

    public static Durban with(Activity activity) {
        return new Durban();
    }

    public static Durban with(Fragment fragment) {
        return new Durban();
    }

    public static ArrayList<String> parseResult(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(KEY_OUTPUT_IMAGE_LIST);
    }

    /**
     * In this stub each setter ignores its argument and returns this, unlike Durban, which keeps
     * each value for the crop screen that start() opens.
     */
    public Durban statusBarColor(int color) {
        return this;
    }

    public Durban toolBarColor(int color) {
        return this;
    }

    public Durban navigationBarColor(int color) {
        return this;
    }

    public Durban inputImagePaths(String... paths) {
        return this;
    }

    public Durban outputDirectory(String directory) {
        return this;
    }

    public Durban maxWidthHeight(int width, int height) {
        return this;
    }

    public Durban aspectRatio(float x, float y) {
        return this;
    }

    public Durban compressFormat(int format) {
        return this;
    }

    public Durban compressQuality(int quality) {
        return this;
    }

    public Durban gesture(int gesture) {
        return this;
    }

    public Durban controller(Controller controller) {
        return this;
    }

    public Durban requestCode(int requestCode) {
        return this;
    }

    public void start() {
    }
}
