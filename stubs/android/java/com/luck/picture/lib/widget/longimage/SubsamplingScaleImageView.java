// Stand-in for PictureSelector 2.x (not served by the registries here): an ImageView for long images, shown from the top-left corner; it does not zoom by touch.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Unlike the library's view, which extends View and decodes the image in tiles, this is a plain
 * ImageView scaled by a matrix.
 */
public class SubsamplingScaleImageView extends ImageView {
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int ORIENTATION_0 = 0;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private float scale;

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Ignored; the library uses it to allow double-tap-and-drag zoom.
     */
    public void setQuickScaleEnabled(boolean enabled) {
    }

    /**
     * Ignored; the library uses it to allow pinch and double-tap zoom.
     */
    public void setZoomEnabled(boolean enabled) {
    }

    /**
     * Ignored, like setDoubleTapZoomDpi; both tune the library's double-tap zoom.
     */
    public void setDoubleTapZoomDuration(int durationMs) {
    }

    public void setDoubleTapZoomDpi(int dpi) {
    }

    public void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
    }

    /** Shows the bitmap at the state's scale, or at the minimum scale type's if that is larger. */
    public void setImage(ImageSource source, ImageViewState state) {
        scale = state.scale;
        setImageBitmap(source.bitmap);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        Drawable image = getDrawable();
        if (image == null || getWidth() == 0 || image.getIntrinsicWidth() <= 0) {
            return;
        }
        float sx = (float) getWidth() / image.getIntrinsicWidth();
        float sy = (float) getHeight() / image.getIntrinsicHeight();
        float min = minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
        Matrix matrix = new Matrix();
        matrix.setScale(Math.max(min, scale), Math.max(min, scale));
        setImageMatrix(matrix);
    }
}
