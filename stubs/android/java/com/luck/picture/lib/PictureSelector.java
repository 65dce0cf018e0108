// Stand-in for PictureSelector 2.x (not served by the registries here): the gallery builder; forResult starts PictureSelectorActivity, which answers from a system property.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String EXTRA_MIME_TYPE = "mimeType";
    static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    static final String EXTRA_RESULT_MEDIA = "extra_result_media";
    private final Activity activity;
    private final Intent intent;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, PictureSelectorActivity.class);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector openGallery(int mimeType) {
        intent.putExtra(EXTRA_MIME_TYPE, mimeType);
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        intent.putExtra(EXTRA_MAX_SELECT_NUM, maxSelectNum);
        return this;
    }

    // The gallery's look and behaviour: nothing is shown, so these change nothing.

    public PictureSelector setPictureStyle(PictureParameterStyle style) {
        return this;
    }

    /**
     * Ignored: a result can hold fewer files than this, while the library's gallery won't confirm
     * until the minimum is picked.
     */
    public PictureSelector minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelector imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelector imageSpanCount(int spanCount) {
        return this;
    }

    public PictureSelector isCamera(boolean camera) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelector isEnableCrop(boolean crop) {
        return this;
    }

    public PictureSelector isCompress(boolean compress) {
        return this;
    }

    public PictureSelector minimumCompressSize(int sizeKb) {
        return this;
    }

    public PictureSelector videoMaxSecond(int seconds) {
        return this;
    }

    public PictureSelector recordVideoSecond(int seconds) {
        return this;
    }

    public PictureSelector isGif(boolean gif) {
        return this;
    }

    /** The picked files come back to the activity's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        // Starts this package's PictureSelectorActivity, which shows nothing and answers at once;
        // the library opens its gallery for a person to pick from.
        activity.startActivityForResult(intent, requestCode);
    }

    /** The files in a result from forResult; empty for none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_MEDIA);
        if (paths != null) {
            for (String path : paths) {
                result.add(new LocalMedia(path));
            }
        }
        return result;
    }
}
