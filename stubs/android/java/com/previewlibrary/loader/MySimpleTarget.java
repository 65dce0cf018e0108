// Stand-in for ZoomPreviewPicture (not served by the registries here): told when a preview picture has loaded.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
