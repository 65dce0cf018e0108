/*
 * Draws a looping loading spinner: a round-capped stroked arc whose sweep grows and shrinks while
 * its start angle turns, with the colour stepping green, blue, red on each sweep cycle. Two
 * infinite linear animators are built and started in onBoundsChange. One drives mAngle through
 * mProperty, the other writes mStartAngle directly, and each update invalidates the drawable so
 * draw picks up the new angles. start and stop restart or cancel those animators, so neither does
 * anything before bounds are first set.
 */
package com.landavo.account.custom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landavo.account.utils.DensityUtil;
import com.landavo.account.utils.LogUtil;

public class LoadingDrawable extends Drawable implements Animatable {


    String TAG = "LoadingDrawable";

    /**
     * Given in dp and replaced in the constructor by DensityUtil.dp2px's result; it is both the
     * stroke width and the inset of the arc.
     */
    int mLineWidth = 10;
    Paint mPaint;
    Context mContext;
    int mAngle = 0;
    int mStartAngle = 0;
    Rect mRect;
    boolean mIsRuning = false;
    /**
     * Milliseconds per sweep cycle; the rotation takes one tenth of it, so the arc turns ten times
     * per cycle.
     */
    int mAniTime = 8000;
    int mLineColor = Color.GREEN;

    public LoadingDrawable(Context context) {
        LogUtil.i(TAG, "LoadingDrawable ctor >>");
        this.mContext = context;
        mPaint = new Paint();
        mPaint.setColor(mLineColor);
        mPaint.setAntiAlias(true);
        mLineWidth = (int) DensityUtil.dp2px(context, mLineWidth);
        mPaint.setStrokeWidth(mLineWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Lets ObjectAnimator write mAngle through setmAngle; the string is only the property's label,
     * since get and set are overridden.
     */
    Property<LoadingDrawable, Integer> mProperty = new Property<LoadingDrawable, Integer>(Integer.class, "mAngle") {
        @Override
        public Integer get(LoadingDrawable object) {
            LogUtil.i(TAG, "get >>" + object.mAngle);
            return object.mAngle;
        }

        @Override
        public void set(LoadingDrawable object, Integer value) {
            object.setmAngle(value);
        }
    };

    ValueAnimator mValueAnimator = null;
    ValueAnimator mTimeValueAnimator = null;

    void setmAngle(int angle) {
        this.mAngle = angle;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // mRect is set only in onBoundsChange, so bounds must exist before the first draw. The
        // oval is inset by the stroke width from a rectangle of the bounds' size at the canvas
        // origin, keeping the round caps inside. The sweep runs mAngle degrees from mStartAngle
        // without joining the centre.
        canvas.drawArc(new RectF(mLineWidth, mLineWidth, (mRect.width() - mLineWidth), mRect.height() - mLineWidth), mStartAngle, mAngle, false, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        LogUtil.i(TAG, "setAlpha >>" + alpha);
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Translucent because the arc leaves most pixels of its bounds untouched.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        LogUtil.i(TAG, "onBoundsChange >>" + bounds);
        this.mRect = bounds;
        // Cancels the animators from an earlier bounds change before they are replaced, so old
        // ones do not keep invalidating.
        stop();
        // Keyframes are evenly spaced over the 8000 ms linear run: the sweep goes 0 to 180 by 2 s,
        // back to 0 by 4 s, up to 360 by 6 s and back to 0 at 8 s.
        mValueAnimator = ObjectAnimator.ofInt(this, mProperty, 0, 180, 0, 360, 0);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                invalidateSelf();
            }
        });
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                LogUtil.i(TAG, "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                LogUtil.i(TAG, "onAnimationEnd");
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                LogUtil.i(TAG, "onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                LogUtil.i(TAG, "onAnimationRepeat");
                // Steps the colour on each restart; a colour other than these three would stay
                // unchanged.
                if (mLineColor == Color.GREEN) {
                    mLineColor = Color.BLUE;
                } else if (mLineColor == Color.BLUE) {
                    mLineColor = Color.RED;
                } else if (mLineColor == Color.RED) {
                    mLineColor = Color.GREEN;
                }
                mPaint.setColor(mLineColor);
            }
        });
        mValueAnimator.setDuration(mAniTime);
        mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.setStartDelay(0);
        mValueAnimator.start();
        // A target-less float animator whose update listener copies its value into mStartAngle,
        // one full turn every 800 ms.
        mTimeValueAnimator = ObjectAnimator.ofFloat(0, 360);
        mTimeValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                mStartAngle = (int) value;
                invalidateSelf();
            }
        });
        mTimeValueAnimator.setDuration(mAniTime / 10);
        mTimeValueAnimator.setRepeatMode(ValueAnimator.RESTART);
        mTimeValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mTimeValueAnimator.setInterpolator(new LinearInterpolator());
        mTimeValueAnimator.setStartDelay(0);
        mTimeValueAnimator.start();
    }

    @Override
    public void start() {
        LogUtil.i(TAG, "start");
        mIsRuning = true;
        if (mValueAnimator != null) {
            LogUtil.i(TAG, "start 123");
            mValueAnimator.start();
        }
        if (mTimeValueAnimator != null) {
            mTimeValueAnimator.start();
        }
    }

    @Override
    public void stop() {
        LogUtil.i(TAG, "stop");
        if (mValueAnimator != null) {
            LogUtil.i(TAG, "stop 123");
            mValueAnimator.cancel();
        }
        if (mTimeValueAnimator != null) {
            mTimeValueAnimator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        // Reflects only the sweep animator.
        return mValueAnimator != null && mValueAnimator.isRunning();
    }
}
