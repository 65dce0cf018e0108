// Stand-in for PictureSelector 2.x (not served by the registries here): picking needs a person, so the "picked" files are those the system property picture.selector.files names (comma separated paths).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureMimeType;

import java.net.URLConnection;
import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {
    /**
     * Answers at once with the named files, leaving out videos from an image gallery and any past
     * the most that may be picked; RESULT_CANCELED when none is left.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean imagesOnly = getIntent().getIntExtra(PictureSelector.EXTRA_MIME_TYPE, PictureMimeType.ofAll()) == PictureMimeType.ofImage();
        int max = getIntent().getIntExtra(PictureSelector.EXTRA_MAX_SELECT_NUM, 9);
        ArrayList<String> paths = new ArrayList<>();
        // Files come from the property rather than a person's choice and are never checked to
        // exist; the library's gallery offers only media found on the device.
        for (String path : System.getProperty("picture.selector.files", "").split(",")) {
            path = path.trim();
            String type = URLConnection.guessContentTypeFromName(path);
            if (!path.isEmpty() && paths.size() < max && !(imagesOnly && type != null && type.startsWith("video/"))) {
                paths.add(path);
            }
        }
        setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK,
                new Intent().putStringArrayListExtra(PictureSelector.EXTRA_RESULT_MEDIA, paths));
        finish();
    }
}
