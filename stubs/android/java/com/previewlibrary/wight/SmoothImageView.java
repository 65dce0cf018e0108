// Stand-in for ZoomPreviewPicture (not served by the registries here): the preview's picture view, without the zoom-in and zoom-out animation.
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Unlike the library's view, which extends PhotoView, this one has no pinch zoom either.
 */
public class SmoothImageView extends ImageView {
    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
