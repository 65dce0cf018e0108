/*
 * Draws a line chart over the axes laid out by CoordinateBaseView. onDraw maps each value in the
 * attached XYFoldLineData to a screen y through getYByV. It then builds mPath for the stroked line
 * and mRectPath for the gradient area under it, as straight segments or as cubic curves. The fill
 * is drawn first and the line over it, followed by an optional marker for each positive value.
 * Until setFoldLineXYData supplies data, only the base axes appear.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class CoordinateLineView extends CoordinateBaseView<String, Integer> {

    public enum lINE_TYPE {
        straight,
        curve,
    }

    /**
     * Inner class, so instances come from getNewXYFoldLineData. rectAlpha is the fill alpha out of
     * 255, and vCicleRadius is the outer marker radius; the inner dot uses half of it.
     */
    public class XYFoldLineData<T> {

        public T[] vData;
        public lINE_TYPE mLineType = lINE_TYPE.curve;
        public int lineTopColor = Color.BLUE;
        public int lineBotColor = Color.GREEN;
        public boolean showLineRect = true;
        public int rectAlpha = 55;
        public int lineColor = Color.BLACK;
        public int lineWidth = 2;
        public boolean showVCicle = true;
        public int vCicleInColor = Color.WHITE;
        public int vCicleOutColor = Color.BLACK;
        public int vCicleRadius = 6;

    }

    XYFoldLineData<Float> mXYFoldLineData;
    /**
     * Screen position of each point, one per x point in mXPoints order, rebuilt on every draw.
     */
    List<PointXY> mVPoints = new ArrayList<>();
    /**
     * Area under the line, filled with the gradient; mPath holds the line itself.
     */
    Path mRectPath = new Path();


    public CoordinateLineView(Context context) {
        super(context);
    }

    public CoordinateLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CoordinateLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XYFoldLineData getNewXYFoldLineData() {
        return new XYFoldLineData<Float>();
    }

    /**
     * Same default axes as the column view: six x labels and unevenly spaced y ticks 0, 4, 5, 6,
     * 7, 8.
     */
    @Override
    void localInit() {
        XYData<String, Integer> data = new XYData<>();
        String[] xData = new String[]{"0", "1", "2", "3", "4", "5"};
        Integer[] yData = new Integer[]{0, 4, 5, 6, 7, 8};
        data.xData = xData;
        data.yData = yData;
        data.showY = true;
        data.showX = true;
        data.xMax = "8";
        data.yMax = 8;
        data.xBetween = 50;
        data.xTopPadding = 10;
        data.xBotPadding = 10;
        data.yBetween = 10;
        data.yLeftPadding = 10;
        data.yRightPadding = 10;
        data.showX0 = true;
        data.showY0 = true;
        data.showXLine = true;
        data.showYLine = true;
        data.showXVirtuallyLine = true;
        data.showYVirtuallyLine = true;
        data.xLineLeftOffset = 0;
        data.xLineRightOffset = 0;
        data.yLineTopOffset = 0;
        data.yLineBotOffset = 0;

        setXYData(data);
    }

    void doTest() {
        XYFoldLineData xyFoldLineData = new XYFoldLineData<Float>();
        Float[] fData = new Float[]{7f, 5f, 6f, 4f, 5.2f, 5.8f};
        xyFoldLineData.vData = fData;
        xyFoldLineData.mLineType = lINE_TYPE.curve;
        xyFoldLineData.lineTopColor = Color.BLUE;
        xyFoldLineData.lineBotColor = Color.GREEN;
        xyFoldLineData.showLineRect = true;
        xyFoldLineData.rectAlpha = 55;
        xyFoldLineData.lineColor = Color.BLUE;
        setFoldLineXYData(xyFoldLineData);
    }

    /**
     * Only stores the reference; call updateUI to redraw.
     */
    public void setFoldLineXYData(XYFoldLineData xyFoldLineData) {
        mXYFoldLineData = xyFoldLineData;
    }

    public void clearFoldlineXYData(){
       mXYFoldLineData = null;
    }

    public void updateUI() {
        requestLayout();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mXYFoldLineData == null) {
            return;
        }
        canculateVPoints();
        if (mXYFoldLineData.mLineType == lINE_TYPE.straight) {
            mPath.reset();
            mRectPath.reset();
            // The area reaches down to the bottom tick itself, without the axis-width offset the
            // column view uses.
            float zeroY = mYPoints.get(0).y;
            for (int i = 0; i < mXPoints.size(); i++) {
                PointXY point = mVPoints.get(i);
                if (i == 0) {
                    mPath.moveTo(point.x, point.y);
                    mRectPath.moveTo(point.x, point.y);
                } else {
                    mPath.lineTo(point.x, point.y);
                    mRectPath.lineTo(point.x, point.y);

                    // Each segment adds its own piece to mRectPath: along the line to this point,
                    // down to zeroY, and back along the baseline to the previous x. The moveTo
                    // then starts the next piece. Filling closes each open contour, so the pieces
                    // cover the area under the line.
                    PointXY pointPre = mVPoints.get(i - 1);
                    mRectPath.lineTo(point.x, zeroY);
                    mRectPath.lineTo(pointPre.x, zeroY);
                    mRectPath.moveTo(point.x, point.y);
                }
            }
        } else if (mXYFoldLineData.mLineType == lINE_TYPE.curve) {
            mPath.reset();
            mRectPath.reset();
            // previous, current, next and the one after next point
            PointXY point0, point1, point2, point3;
            // The first point stands in for the missing previous point.
            point0 = mVPoints.get(0);
            point1 = mVPoints.get(0);
            if (point1 == null) {
                return;
            }
            float zeroY = mYPoints.get(0).y;
            mPath.moveTo(point1.x, point1.y);
            mRectPath.moveTo(point1.x, point1.y);
            int idx = -1;
            point2 = point1;
            // The segment from point1 to point2 gets control points point1 + 0.2·(point2 − point0)
            // and point2 − 0.2·(point3 − point1). On the last point idx stays at i, so point3
            // repeats point2. For points (0,100), (50,60), (100,80), the first segment gets
            // controls (10,92) and (30,64).
            for (int i = 1; i < mXPoints.size(); i++) {
                // After the first pass, point2 already holds the previous point3, which equals
                // mVPoints.get(i). It is loaded here only while idx is still -1.
                if (idx != i) {
                    point2 = mVPoints.get(i);
                }
                idx = i;
                if (i + 1 < mVPoints.size()) {
                    idx = i + 1;
                }
                point3 = mVPoints.get(idx);
                float fx = (point2.x - point0.x) * 0.2f;
                float fy = (point2.y - point0.y) * 0.2f;
                float sx = (point3.x - point1.x) * 0.2f;
                float sy = (point3.y - point1.y) * 0.2f;
                // Control y values that fall below the baseline are raised to zeroY. Since every
                // point is at or above the axis, this keeps the stroked curve above the axis. The
                // fill curve below is not clamped.
                mPath.cubicTo(point1.x + fx, point1.y + fy > zeroY ? zeroY : point1.y + fy, point2.x - sx, point2.y - sy > zeroY ? zeroY : point2.y - sy, point2.x, point2.y);

                // Each segment forms its own region: the curve, then down to zeroY, then back to
                // point1's x.
                mRectPath.moveTo(point1.x, point1.y);
                mRectPath.cubicTo(point1.x + fx, point1.y + fy, point2.x - sx, point2.y - sy, point2.x, point2.y);
                mRectPath.lineTo(point2.x, zeroY);
                mRectPath.lineTo(point1.x, zeroY);
                point0 = point1;
                point1 = point2;
                point2 = point3;
            }
        }
        // The gradient spans the full view height, so the fill color at a spot depends on its
        // screen y.
        if (mXYFoldLineData.showLineRect) {
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, getHeight(),
                    mXYFoldLineData.lineTopColor, mXYFoldLineData.lineBotColor, Shader.TileMode.CLAMP);
            mPaint.setShader(linearGradient);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAlpha(mXYFoldLineData.rectAlpha);
            canvas.drawPath(mRectPath, mPaint);
        }
        // Clears the fill's shader, xfermode and alpha before stroking the line in lineColor at
        // lineWidth.
        mPaint.setShader(null);
        mPaint.setXfermode(null);
        mPaint.setStrokeWidth(mXYFoldLineData.lineWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAlpha(255);
        mPaint.setColor(mXYFoldLineData.lineColor);
        canvas.drawPath(mPath, mPaint);

        if(mXYFoldLineData.showVCicle) {
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mPaint.setStrokeWidth(2);
            for (int i = 0; i < mVPoints.size(); i++) {
                // Markers appear only where a positive value exists.
                if (i > mXYFoldLineData.vData.length - 1) {
                    continue;
                }
                if (mXYFoldLineData.vData[i] > 0) {
                    PointXY point = mVPoints.get(i);
                    mPaint.setColor(mXYFoldLineData.vCicleOutColor);
                    canvas.drawCircle(point.x, point.y, mXYFoldLineData.vCicleRadius, mPaint);
                    mPaint.setColor(mXYFoldLineData.vCicleInColor);
                    // The inner dot radius uses integer division, so a radius of 5 gives 2.
                    canvas.drawCircle(point.x, point.y, mXYFoldLineData.vCicleRadius / 2, mPaint);
                }
            }
        }
    }

    /**
     * Solves the quadratic Bezier B(s) = (1−s)²·start + 2s(1−s)·C + s²·end for the control point C
     * that puts point on the curve at parameter s. s must lie strictly between 0 and 1, or 2s(1−s)
     * is zero. With s = 0.5, this gives C = 2·point − (start + end)/2.
     */
    private PointXY getControlPoint(PointXY start, PointXY point, PointXY end, float s) {
        float cx = (point.x
                - (float) Math.pow(1 - s, 2) * start.x
                - (float) Math.pow(s, 2) * end.x) / (2 * s * (1 - s));
        float cy = (point.y
                - (float) Math.pow(1 - s, 2) * start.y
                - (float) Math.pow(s, 2) * end.y) / (2 * s * (1 - s));

        return new PointXY(cx, cy);
    }

    /**
     * Positions past the end of vData are placed at the value 0.
     */
    void canculateVPoints() {
        mVPoints.clear();
        for (int i = 0; i < mXPoints.size(); i++) {
            PointXY point = mXPoints.get(i);
            if (i > mXYFoldLineData.vData.length - 1) {
                mVPoints.add(i, new PointXY(point.x, (int) getYByV(0)));
            } else {
                float fv = mXYFoldLineData.vData[i];
                mVPoints.add(i, new PointXY(point.x, (int) getYByV(fv)));
            }
        }
    }

    /**
     * Same per-segment mapping as the column view: one equal share of the axis height per tick
     * interval, interpolated within the interval that holds the value. With ticks 0, 4, 5, …, the
     * value 2 lands half a share above the bottom.
     */
    int getYByV(float vv) {
        Integer iii[] = mXYData.yData;
        PointXY startPoint = mYPoints.get(0);
        float yDis = startPoint.y - mYPoints.get(mYPoints.size() - 1).y;
        float mPerV = (float) yDis / (float) (mYPoints.size() - 1);
        float y = startPoint.y;
        for (int i = 1; i < iii.length; i++) {
            if (vv >= iii[i - 1] && vv <= iii[i]) {
                y -= mPerV / (float) (iii[i] - iii[i - 1]) * (vv - iii[i - 1]);
                break;
            } else {
                y -= mPerV;
            }
        }
        return (int) y;
    }


}
