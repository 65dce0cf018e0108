package com.landavo.account.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.landavo.account.R;

/**
 * Horizontal progress bar: a round-capped track of mcLineWidth in mcOutColor, filled from the left
 * in mcInnerColor up to progress/max. With an mcTextSize above 0 the percentage is drawn centred
 * in mcTextColor.
 */
public class MCustomView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mInnerColor, mOutColor, mTextColor;
    private final float mLineWidth, mTextSize;
    private int mMax = 100;
    private int mProgress;

    public MCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MCustomView);
        mInnerColor = a.getColor(R.styleable.MCustomView_mcInnerColor, Color.BLUE);
        mOutColor = a.getColor(R.styleable.MCustomView_mcOutColor, Color.LTGRAY);
        mTextColor = a.getColor(R.styleable.MCustomView_mcTextColor, Color.BLACK);
        mLineWidth = a.getDimension(R.styleable.MCustomView_mcLineWidth, 10);
        mTextSize = a.getDimension(R.styleable.MCustomView_mcTextSize, 0);
        a.recycle();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float start = getPaddingLeft() + mLineWidth / 2, end = getWidth() - getPaddingRight() - mLineWidth / 2;
        float rate = mMax > 0 ? Math.max(0, Math.min(1, mProgress / (float) mMax)) : 0;
        mPaint.setStrokeWidth(mLineWidth);
        mPaint.setColor(mOutColor);
        canvas.drawLine(start, cy, end, cy, mPaint);
        if (rate > 0) {
            mPaint.setColor(mInnerColor);
            canvas.drawLine(start, cy, start + (end - start) * rate, cy, mPaint);
        }
        if (mTextSize > 0) {
            mPaint.setColor(mTextColor);
            mPaint.setTextSize(mTextSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(Math.round(rate * 100) + "%", getWidth() / 2f,
                    cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }
}
