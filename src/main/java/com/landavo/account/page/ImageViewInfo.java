/*
 * Carries one picture's url to the preview library in the form its IThumbViewInfo interface asks
 * for. The url is the only state; bounds and video url are always null.
 */
package com.landavo.account.page;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture handed to the preview. Only its url is set; the detail page gives no thumbnail
 * bounds and no video.
 */
public class ImageViewInfo implements IThumbViewInfo {
    /**
     * Null until setUrl is called.
     */
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return null;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }
}
