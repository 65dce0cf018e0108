package com.landavo.account.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Axes for the coordinate charts: the y labels (yData) run up the left side, the x labels (xData)
 * along the bottom. onDraw lays out mXPoints (one per x label, on the x axis) and mYPoints (one per
 * y label, bottom first, on the y axis) before drawing, so subclasses plot against them after
 * super.onDraw.
 */
public abstract class CoordinateBaseView<X, Y> extends View {

    /** Dash and gap length of drawVirtualLine, in px. */
    static final int DASH = 8, DASH_GAP = 6;

    protected XYData<X, Y> mXYData;
    protected final List<PointXY> mXPoints = new ArrayList<>();
    protected final List<PointXY> mYPoints = new ArrayList<>();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Path mPath = new Path();
    protected final Rect mRect = new Rect();
    protected final int mTouchSlop;
    ClickRecentXListener mClickRecentXListener;
    /** Axis origin, top of the y axis and right end of the x axis, set by calculatePoints. */
    float mAxisX, mAxisY, mTopY, mRight;

    public CoordinateBaseView(Context context) {
        this(context, null);
    }

    public CoordinateBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinateBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        localInit();
    }

    /** Sets the starting axes with setXYData; called from the constructor. */
    abstract void localInit();

    public void setXYData(XYData<X, Y> xyData) {
        mXYData = xyData;
        xyDataChange();
    }

    /** The live axis settings: change fields, then call xyDataChange. */
    public XYData<X, Y> getXYData() {
        return mXYData;
    }

    /** Redraws with the current axis settings. */
    public void xyDataChange() {
        requestLayout();
        invalidate();
    }

    public void setOnClickRecentXListener(ClickRecentXListener listener) {
        mClickRecentXListener = listener;
    }

    void logPrint(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Adds a dashed line to mPath: horizontal from (x1, y1) to x2, or vertical from (x1, y1) to y2.
     */
    void drawVirtualLine(boolean horizontal, float x1, float y1, float x2, float y2) {
        float from = horizontal ? x1 : y1, to = horizontal ? x2 : y2;
        float dir = Math.signum(to - from);
        for (float s = from; (to - s) * dir > 0; s += dir * (DASH + DASH_GAP)) {
            float e = dir > 0 ? Math.min(s + DASH, to) : Math.max(s - DASH, to);
            if (horizontal) {
                mPath.moveTo(s, y1);
                mPath.lineTo(e, y1);
            } else {
                mPath.moveTo(x1, s);
                mPath.lineTo(x1, e);
            }
        }
    }

    /** Places the axes and the x and y points from the view size and the axis settings. */
    void calculatePoints() {
        XYData<X, Y> d = mXYData;
        mXPoints.clear();
        mYPoints.clear();
        mPaint.setTextSize(d.yTextSize);
        mAxisX = getPaddingLeft() + d.yLeftPadding + d.yRightPadding
                + (d.showY ? mPaint.measureText(String.valueOf(d.yMax)) : 0);
        mPaint.setTextSize(d.xTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mAxisY = getHeight() - getPaddingBottom() - d.xBotPadding - d.xTopPadding
                - (d.showX ? fm.descent - fm.ascent : 0);
        mTopY = getPaddingTop() + d.yBetween;
        int ny = d.yData == null ? 0 : d.yData.length;
        float stepY = ny > 1 ? (mAxisY - mTopY) / (ny - 1) : 0;
        for (int i = 0; i < ny; i++) {
            mYPoints.add(new PointXY(mAxisX, mAxisY - stepY * i));
        }
        mRight = getWidth() - getPaddingRight() - d.xLineRightOffset;
        float left = mAxisX + d.xBetween;
        int nx = d.xData == null ? 0 : d.xData.length;
        float stepX = nx > 1 ? (mRight - d.xBetween - left) / (nx - 1) : 0;
        for (int i = 0; i < nx; i++) {
            mXPoints.add(new PointXY(left + stepX * i, mAxisY));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mXYData == null) {
            return;
        }
        XYData<X, Y> d = mXYData;
        calculatePoints();

        mPaint.setShader(null);
        mPaint.setXfermode(null);
        mPaint.setAlpha(255);
        mPaint.setColor(d.xLineColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        mPath.reset();
        if (d.showXVirtuallyLine) {
            for (int i = 1; i < mYPoints.size(); i++) {
                drawVirtualLine(true, mAxisX, mYPoints.get(i).y, mRight, mYPoints.get(i).y);
            }
        }
        if (d.showYVirtuallyLine) {
            for (PointXY p : mXPoints) {
                drawVirtualLine(false, p.x, mAxisY, p.x, mTopY);
            }
        }
        canvas.drawPath(mPath, mPaint);

        mPaint.setStrokeWidth(d.xLineW);
        if (d.showXLine) {
            canvas.drawLine(mAxisX - d.xLineLeftOffset, mAxisY, mRight, mAxisY, mPaint);
        }
        if (d.showYLine) {
            canvas.drawLine(mAxisX, mAxisY + d.yLineBotOffset, mAxisX, mTopY - d.yLineTopOffset, mPaint);
        }
        if (d.xLineBottomLen > 0) {
            for (PointXY p : mXPoints) {
                canvas.drawLine(p.x, mAxisY, p.x, mAxisY + d.xLineBottomLen, mPaint);
            }
        }

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(d.xTextColor);
        if (d.showX) {
            mPaint.setTextSize(d.xTextSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float baseY = mAxisY + d.xTopPadding - mPaint.getFontMetrics().ascent;
            for (int i = 0; i < mXPoints.size(); i++) {
                if ((i == 0 && !d.showX0) || isHidden(i)) {
                    continue;
                }
                canvas.drawText(String.valueOf(d.xData[i]), mXPoints.get(i).x, baseY, mPaint);
            }
        }
        if (d.showY) {
            mPaint.setTextSize(d.yTextSize);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            for (int i = d.showY0 ? 0 : 1; i < mYPoints.size(); i++) {
                canvas.drawText(String.valueOf(d.yData[i]), mAxisX - d.yRightPadding,
                        mYPoints.get(i).y - (fm.ascent + fm.descent) / 2, mPaint);
            }
        }
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setStrokeWidth(1);
    }

    private boolean isHidden(int idx) {
        if (mXYData.xHideIdxs != null) {
            for (int i : mXYData.xHideIdxs) {
                if (i == idx) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A lifted touch reports the index of the x point nearest to it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mClickRecentXListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !mXPoints.isEmpty()) {
            int idx = 0;
            for (int i = 1; i < mXPoints.size(); i++) {
                if (Math.abs(mXPoints.get(i).x - event.getX()) < Math.abs(mXPoints.get(idx).x - event.getX())) {
                    idx = i;
                }
            }
            mClickRecentXListener.onClick(idx);
        }
        return true;
    }

    public interface ClickRecentXListener {
        void onClick(int idx);
    }

    public class PointXY {
        public float x, y;

        public PointXY(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Axis settings. Sizes are in px. xMax and yMax are sample labels whose widths set the room
     * for the labels; paddings surround the label rows (x: above and below, y: left and right).
     */
    public static class XYData<X, Y> {
        public X[] xData;
        public Y[] yData;
        public X xMax;
        public Y yMax;
        /** Hides the x labels at these indexes. */
        public int[] xHideIdxs;
        public boolean showX = true, showY = true;
        /** Whether the first label of each axis is drawn. */
        public boolean showX0 = true, showY0 = true;
        public boolean showXLine = true, showYLine = true;
        /** Dashed lines through the y points (parallel to x) and through the x points. */
        public boolean showXVirtuallyLine, showYVirtuallyLine;
        /** Gap between the y axis and the first x point, and between the last x point and the end. */
        public float xBetween = 50;
        /** Gap above the top y point. */
        public float yBetween = 10;
        public int xTopPadding, xBotPadding, yLeftPadding, yRightPadding;
        /** How far the axis lines reach past their ends; xLineRightOffset shortens the x axis. */
        public int xLineLeftOffset, xLineRightOffset, yLineTopOffset, yLineBotOffset;
        /** Length of the tick below each x point. */
        public int xLineBottomLen;
        public int xLineW = 2;
        public int xLineColor = Color.GRAY;
        public int xTextColor = Color.BLACK;
        public float xTextSize = 24, yTextSize = 24;
    }
}
