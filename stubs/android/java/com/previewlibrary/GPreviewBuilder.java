// Stand-in for ZoomPreviewPicture (not served by the registries here): starts a preview activity over a list of pictures.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    static final String KEY_URLS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_TYPE = "type";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_SINGLE_SHOW = "isSingleShow";
    private final Activity activity;
    private final Intent intent;

    /** Dot: a dot per picture; Number: "2/5". */
    public enum IndicatorType {
        Dot, Number
    }

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /** Starts className (a GPreviewActivity) instead, with bundle's extras too. */
    public GPreviewBuilder to(Class<? extends GPreviewActivity> className, Bundle bundle) {
        intent.setClass(activity, className);
        intent.putExtras(bundle);
        return this;
    }

    /**
     * Only each item's URL goes into the intent; the library passes the items themselves as
     * Parcelables, so their bounds and video URLs reach the preview.
     */
    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> list) {
        ArrayList<String> urls = new ArrayList<>();
        for (T info : list) {
            urls.add(info.getUrl());
        }
        intent.putStringArrayListExtra(KEY_URLS, urls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type.name());
        return this;
    }

    /** true: a tap on the picture closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /** true: the indicator shows even for a single picture. */
    public GPreviewBuilder setSingleShowType(boolean singleShow) {
        intent.putExtra(KEY_SINGLE_SHOW, singleShow);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
