// Stand-in for PictureSelector 2.x (not served by the registries here): the scale to open an image at.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState {
    final float scale;

    /** center and orientation are ignored: the stand-in opens images upright at their top-left corner. */
    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
    }
}
