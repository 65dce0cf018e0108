/*
 * Image view that builds a LoadingDrawable in its constructor and sets it as its image, so the
 * spinner starts animating once the drawable receives bounds. onDraw and onTouchEvent defer to the
 * parent class.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.landavo.account.utils.LogUtil;

public class LoadingImageView extends AppCompatImageView {


    String TAG = "LoadingImageView";

    public LoadingImageView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each view gets its own drawable, built from the view's context.
        LoadingDrawable drawable = new LoadingDrawable(getContext());
        setImageDrawable(drawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Logs each touch action, then leaves handling to the parent class.
        LogUtil.i(TAG, "onTouchEvent >>" + event.getAction());
        return super.onTouchEvent(event);
    }
}
