// Stand-in for Album's AlbumActivity, the album screen (no gallery on this device): it asks for storage access as the album
// does, then lists as the phone's pictures the files given through Album.setNextChoice, each passed through the picker's
// type and size filters as the album's scan does, and hands back those listed as the user's choice; with none listed, or
// access refused, it ends as cancelled.
package com.yanzhenjie.album.app.album;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;

public class AlbumActivity extends Activity {
    public static Filter<Long> sSizeFilter;
    public static Filter<String> sMimeFilter;
    public static Action<ArrayList<AlbumFile>> sResult;
    public static Action<String> sCancel;
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private final ArrayList<String> pictures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = Album.takeNextChoice();
        if (given != null) pictures.addAll(given);
        if (checkSelfPermission(STORAGE[0]) == PackageManager.PERMISSION_GRANTED) new Handler(Looper.getMainLooper()).post(this::scan);
        else requestPermissions(STORAGE, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) scan();
        else end(new ArrayList<>());
    }

    private void scan() {
        ArrayList<AlbumFile> listed = new ArrayList<>();
        for (String path : pictures) {
            if (sMimeFilter != null && sMimeFilter.filter(URLConnection.guessContentTypeFromName(path))) continue;
            if (sSizeFilter != null && sSizeFilter.filter(new File(path).length())) continue;
            AlbumFile file = new AlbumFile();
            file.setPath(path);
            listed.add(file);
        }
        end(listed);
    }

    private void end(ArrayList<AlbumFile> chosen) {
        if (!chosen.isEmpty() && sResult != null) sResult.onAction(chosen);
        else if (sCancel != null) sCancel.onAction("User canceled.");
        sSizeFilter = null;
        sMimeFilter = null;
        sResult = null;
        sCancel = null;
        finish();
    }
}
