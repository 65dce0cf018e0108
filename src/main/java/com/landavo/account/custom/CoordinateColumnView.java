/*
 * Draws a column chart on top of the axes that CoordinateBaseView lays out. onDraw maps each value
 * in the attached XYColumnData to a screen y with getYByV, builds an outline path and a gradient
 * fill path per column, and records each column's bounds in mlRect; value labels and an average
 * line are optional. onTouchEvent hit-tests a tap against mlRect, stores the index in
 * mShowValueIdx and redraws. onDraw shows that value once and clears the index, and a message to
 * mHandler one second later redraws without it. Until setFoldLineXYData supplies data, only the
 * base axes are drawn.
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
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class CoordinateColumnView extends CoordinateBaseView<String, Integer> {

    String TAG = "CoordinateColumnView";
    XYColumnData<Float> mXYColumnData;
    /**
     * Screen position of each column top, one per x point in mXPoints order, rebuilt on every draw
     * by canculateVPoints.
     */
    List<PointXY> mVPoints = new ArrayList<>();
    /**
     * Fill shape of the nonzero columns only, painted with the gradient; the stroked outlines go
     * into the base class's mPath.
     */
    Path mRectPath = new Path();
    /**
     * Bounds of each column by index, filled in onDraw and read by onTouchEvent, so taps only find
     * columns after a draw with data. A zero column gets a rectangle with equal top and bottom,
     * which Rect.contains never matches.
     */
    List<Rect> mlRect = new ArrayList<>();

    /**
     * Message 1 is the delayed request sent after a tap; by the time it redraws, mShowValueIdx has
     * already been cleared, so the enlarged value disappears.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                postInvalidate();
            }
        }
    };

    /**
     * Inner class, so instances need an enclosing view, which getNewXYColumnData provides. vData
     * holds one value per x position, rectAlpha is the fill alpha out of 255, and averageTextStart
     * is placed before the number in the average label.
     */
    public class XYColumnData<T> {

        public T[] vData;
        public int columnWidth = 20;
        public int columnRoundColor = Color.RED;
        public boolean showColumnRect = true;
        public int rectAlpha = 55;
        public int columnTopColor = Color.BLUE;
        public int columnBotColor = Color.GREEN;
        public boolean showTopText = true;
        public int topTextSize = 16;
        public int topTextColor = Color.BLACK;
        public boolean showAverageLine = true;
        public int averageLineColor = Color.BLACK;
        public int averageTextColor = Color.BLACK;
        public int averageTextSize = 10;
        public String averageTextStart = "平均值 ";

    }

    /**
     * Index of the tapped column whose value is drawn large on the next draw, or -1 for none.
     */
    int mShowValueIdx = -1;
    /**
     * Touch-down position, and whether the finger has since moved at least mTouchSlop from it,
     * which makes the gesture a drag rather than a tap.
     */
    float mPreX = 0, mPreY = 0;
    boolean mIsMove = false;

    public CoordinateColumnView(Context context) {
        super(context);
    }

    public CoordinateColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinateColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XYColumnData getNewXYColumnData() {
        return new XYColumnData<Float>();
    }

    /**
     * Default axes: six x labels and y ticks 0, 4, 5, 6, 7, 8. The first gap spans 4 units and the
     * rest 1, which is why getYByV interpolates per tick segment rather than using one scale.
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

    /**
     * Five sample values for six x labels, so the sixth position is drawn as zero.
     */
    void doTest() {
        XYColumnData xyColumnData = new XYColumnData<Float>();
        Float[] fData = new Float[]{6f, 5f, 5f, 0f, 5.2f};
        xyColumnData.vData = fData;
        xyColumnData.columnWidth = 20;
        xyColumnData.columnRoundColor = Color.RED;
        xyColumnData.showColumnRect = true;
        xyColumnData.rectAlpha = 55;
        xyColumnData.columnTopColor = Color.BLUE;
        xyColumnData.columnBotColor = Color.GREEN;
        xyColumnData.showTopText = true;
        xyColumnData.topTextSize = 16;
        xyColumnData.topTextColor = Color.BLACK;

        setFoldLineXYData(xyColumnData);
    }

    /**
     * Only stores the reference; call updateUI to redraw with it.
     */
    public void setFoldLineXYData(XYColumnData xyColumnData) {
        mXYColumnData = xyColumnData;
    }

    public void clearlineXYData() {
        mXYColumnData = null;
    }

    public void updateUI() {
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mXYColumnData == null) {
            return;
        }
        canculateVPoints();

        mPath.reset();
        mRectPath.reset();
        mlRect.clear();
        // Baseline for the columns: the bottom tick raised by the x axis line width, so the
        // columns stand on the axis line.
        float zeroY = mYPoints.get(0).y - mXYData.xLineW;
        int averageY = 0;
        for (int i = 0; i < mXPoints.size(); i++) {
            PointXY point = mVPoints.get(i);
            PointXY pointStart;

            // True when the value maps onto the bottom tick itself, such as a value of 0.
            if (point.y - mXYData.xLineW == zeroY) {
                // zero value: only a flat line on the x axis
                pointStart = new PointXY(point.x, zeroY);
                mPath.moveTo(pointStart.x - mXYColumnData.columnWidth / 2, pointStart.y);
                mPath.lineTo(pointStart.x + mXYColumnData.columnWidth / 2, pointStart.y);

                // Adding at index i keeps each mlRect entry aligned with its column, because the
                // list was cleared above and each pass adds exactly one entry.
                mlRect.add(i, new Rect((int) (pointStart.x - mXYColumnData.columnWidth / 2), (int) pointStart.y,
                        (int) (pointStart.x + mXYColumnData.columnWidth / 2), (int) pointStart.y));
            } else {
                // Same shape goes into mPath for the stroke and into mRectPath for the fill. With
                // columnWidth 20, a column at x 100 spans 90 to 110.
                mPath.moveTo(point.x - mXYColumnData.columnWidth / 2, point.y);
                mPath.lineTo(point.x + mXYColumnData.columnWidth / 2, point.y);
                mPath.lineTo(point.x + mXYColumnData.columnWidth / 2, zeroY);
                mPath.lineTo(point.x - mXYColumnData.columnWidth / 2, zeroY);
                mPath.close();

                mRectPath.moveTo(point.x - mXYColumnData.columnWidth / 2, point.y);
                mRectPath.lineTo(point.x + mXYColumnData.columnWidth / 2, point.y);
                mRectPath.lineTo(point.x + mXYColumnData.columnWidth / 2, zeroY);
                mRectPath.lineTo(point.x - mXYColumnData.columnWidth / 2, zeroY);
                mRectPath.close();

                mlRect.add(i, new Rect((int) (point.x - mXYColumnData.columnWidth / 2), (int) point.y,
                        (int) (point.x + mXYColumnData.columnWidth / 2), (int) zeroY));
            }

            if (mXYColumnData.showTopText) {
                String strText = "";
                // Only positive values that exist get a label; zero values and positions past the
                // end of vData get none.
                if (i < mXYColumnData.vData.length && mXYColumnData.vData[i] > 0) {
                    strText = String.valueOf(mXYColumnData.vData[i]);
                }
                if (!TextUtils.isEmpty(strText)) {
                    mPaint.getTextBounds(strText, 0, strText.length(), mRect);
                    mPaint.setTextSize(mXYColumnData.topTextSize);
                    mPaint.setStrokeWidth(2);
                    mPaint.setColor(mXYColumnData.topTextColor);
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setStrokeCap(Paint.Cap.BUTT);
                    // Centers the label over the column and lifts it above the top by half the
                    // measured text height plus 2 pixels.
                    canvas.drawText(strText, point.x - mRect.width() / 2, point.y - mRect.height() / 2 - 2, mPaint);
                }
            }
        }

        if (mXYColumnData.showColumnRect) {
            // The gradient spans the whole view height, so a column's colors depend on where it
            // sits on screen, not on its own height.
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, getHeight(),
                    mXYColumnData.columnTopColor, mXYColumnData.columnBotColor, Shader.TileMode.CLAMP);
            mPaint.setShader(linearGradient);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAlpha(mXYColumnData.rectAlpha);
            canvas.drawPath(mRectPath, mPaint);
        }
        // Clears the shader, xfermode and alpha left by the fill, so the outline is stroked opaque
        // in columnRoundColor.
        mPaint.setShader(null);
        mPaint.setXfermode(null);
        mPaint.setStrokeWidth(2);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAlpha(255);
        mPaint.setColor(mXYColumnData.columnRoundColor);
        canvas.drawPath(mPath, mPaint);

        if (mXYColumnData.showAverageLine) {
            // Removes the column outlines from mPath, so the path drawn next holds only the
            // average line.
            mPath.reset();
            mPaint.setColor(mXYColumnData.averageLineColor);
            mPaint.setAlpha(255);
            mPaint.setStrokeWidth(1);
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            // Divides the sum by the number of x points, not by the number of values. The doTest
            // values sum to 21.2, so with six x points the line sits at about 3.53.
            averageY = getAveragePy(mXYColumnData);
            PointXY pointStart, pointEnd;
            pointStart = mXPoints.get(0);
            pointEnd = mXPoints.get(mXPoints.size() - 1);
            drawVirtualLine(true, pointStart.x - mXYColumnData.columnWidth / 2, averageY,
                    pointEnd.x + mXYColumnData.columnWidth / 2, averageY);
            canvas.drawPath(mPath, mPaint);

            mPaint.setColor(mXYColumnData.averageTextColor);
            mPaint.setTextSize(mXYColumnData.averageTextSize);
            mPaint.setStyle(Paint.Style.FILL);
            String strTemp = mXYColumnData.averageTextStart + getAverAgeV(mXYColumnData);
            mPaint.getTextBounds(strTemp, 0, strTemp.length(), mRect);
            // Right-aligns the label with the last column's right edge, just above the line.
            canvas.drawText(strTemp, pointEnd.x + mXYColumnData.columnWidth / 2 - mRect.width(), averageY - mRect.height() / 4, mPaint);
        }

        // A tapped value is drawn only once, because the index is reset afterwards; the redraw
        // from mHandler's delayed message then leaves it out.
        if (mShowValueIdx > -1) {
            String strValue = "";
            if (mShowValueIdx < mXYColumnData.vData.length) {
                strValue = String.valueOf(mXYColumnData.vData[mShowValueIdx]);
            }
            if (!TextUtils.isEmpty(strValue)) {
                mPaint.setColor(Color.BLACK);
                // Drawn at three times the top label size, centered horizontally, at a third of
                // the view height.
                mPaint.setTextSize(mXYColumnData.topTextSize * 3);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.getTextBounds(strValue, 0, strValue.length(), mRect);
                canvas.drawText(strValue, getWidth() / 2 - mRect.width() / 2, getHeight() / 3, mPaint);
            }

            mShowValueIdx = -1;
        }
    }

    float getAverAgeV(XYColumnData xyColumnData) {
        float fa = 0;
        for (int i = 0; i < xyColumnData.vData.length; i++) {
            fa += (Float) xyColumnData.vData[i];
        }
        fa /= mXPoints.size();
        return fa;
    }

    int getAveragePy(XYColumnData xyColumnData) {
        float fa = 0;
        for (int i = 0; i < xyColumnData.vData.length; i++) {
            fa += (Float) xyColumnData.vData[i];
        }
        fa /= mXPoints.size();
        return (int) getYByV(fa);
    }

    /**
     * Positions past the end of vData are placed as if their value were 0.
     */
    void canculateVPoints() {
        mVPoints.clear();
        for (int i = 0; i < mXPoints.size(); i++) {
            PointXY point = mXPoints.get(i);
            if (i > mXYColumnData.vData.length - 1) {
                mVPoints.add(i, new PointXY(point.x, (int) getYByV(0)));
            } else {
                float fv = mXYColumnData.vData[i];
                mVPoints.add(i, new PointXY(point.x, (int) getYByV(fv)));
            }
        }
    }

    /**
     * Walks the tick segments of mXYData.yData upward from the bottom tick, giving each segment an
     * equal share of the distance from the first to the last y point. Each full segment below the
     * value subtracts one share, and the segment that holds it subtracts a proportional part. With
     * ticks 0, 4, 5, 6, 7, 8, the value 5.2 passes [0,4] and [4,5] and lands 0.2 into [5,6], so it
     * sits 2.2 shares up. A value inside no segment ends at the last tick.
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

    /**
     * Down records the start point and clears any shown value. Move marks a drag once the finger
     * is mTouchSlop away. Up, for a tap, looks up the column under the finger. Returning true
     * keeps the view receiving the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float ex = event.getX(), ey = event.getY();
        float mx = event.getX(), my = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                logPrint(TAG, "onTouchEvent move");
                float dx = mx - mPreX, dy = my - mPreY;
                double dm = Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2));
                if (dm >= mTouchSlop) {
                    mIsMove = true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                logPrint(TAG, "onTouchEvent down");
                mShowValueIdx = -1;
                mPreX = event.getX();
                mPreY = event.getY();
                mIsMove = false;
                break;
            case MotionEvent.ACTION_UP:
                logPrint(TAG, "onTouchEvent up");
                if (!mIsMove) {
                    if (mlRect.size() > 0) {
                        for (int i = 0; i < mlRect.size(); i++) {
                            // The loop does not stop at a match, so where rectangles overlap the
                            // last matching column wins.
                            if (mlRect.get(i).contains((int) ex, (int) ey)) {
                                mShowValueIdx = i;
                                // Cancels a hide still pending from an earlier tap, so the new
                                // value stays up for a full second.
                                mHandler.removeMessages(1);
                                postInvalidate();
                            }
                        }
                    }
                }
                if (mShowValueIdx > -1) {
                    // Schedules the redraw that drops the value one second after the tap.
                    Message msg = Message.obtain();
                    msg.what = 1;
                    mHandler.sendMessageDelayed(msg, 1000);
                } else {
                    return true;
                }
                break;
        }
        return true;
    }

}
