package com.landavo.account.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.landavo.account.R;

/**
 * ImageView clipped to a rounded rectangle. radius (or corner_radius) rounds every corner; a
 * corner's own attribute (left_top_radius or left_top_corner_radius, and so on) overrides it.
 */
public class RadiuImageView extends ImageView {

    /** x and y radius of each corner, clockwise from the top left, as Path.addRoundRect takes them. */
    private final float[] mRadii = new float[8];
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public RadiuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        float all = a.getDimension(R.styleable.RoundCornerImageView_radius,
                a.getDimension(R.styleable.RoundCornerImageView_corner_radius, 0));
        int[][] corners = {
                {R.styleable.RoundCornerImageView_left_top_radius, R.styleable.RoundCornerImageView_left_top_corner_radius},
                {R.styleable.RoundCornerImageView_right_top_radius, R.styleable.RoundCornerImageView_right_top_corner_radius},
                {R.styleable.RoundCornerImageView_right_bottom_radius, R.styleable.RoundCornerImageView_right_bottom_corner_radius},
                {R.styleable.RoundCornerImageView_left_bottom_radius, R.styleable.RoundCornerImageView_left_bottom_corner_radius}};
        for (int i = 0; i < 4; i++) {
            float r = a.getDimension(corners[i][0], a.getDimension(corners[i][1], all));
            mRadii[i * 2] = r;
            mRadii[i * 2 + 1] = r;
        }
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
