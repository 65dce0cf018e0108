/*
 * Draws a grouped column chart over the axis grid of the base view, with several series side by
 * side at each x tick, and shows a tapped column's value in large text. Series are added through
 * addFoldLineXYData, which also gives each series a list of hit-test rectangles. For each series
 * in turn, onDraw maps its values to pixel points through canculateVPoints and getYByV, builds
 * outline and fill paths, and stores each column's bounds in that list. onTouchEvent tests those
 * bounds, and a main-looper handler redraws a second after release to clear the value. Axis data
 * with a String[] xData must be set, as in localInit, before series are added.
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

public class CoordinateMoreColumnView extends CoordinateBaseView<String, Integer> {

    String TAG = "CoordinateMoreColumnView";

    /**
     * All series share this one list; onDraw recomputes it for each series just before drawing
     * that series, so it only holds the current series' points.
     */
    List<PointXY> mVPoints = new ArrayList<PointXY>();//把vdata数据的各个点的坐标点先计算出来

    Path mRectPath = new Path();

    List<XYColumnData<Float>> mXYColumnDataList = new ArrayList<XYColumnData<Float>>();

    /**
     * Parallel to mXYColumnDataList: entry i holds the column bounds of series i, one Rect per x
     * position, rewritten on each draw and read by getSelectData.
     */
    List<List<Rect>> mlRectList = new ArrayList<List<Rect>>();//多个柱形下的矩形列表

    /**
     * Runs on the main looper so a delayed message from onTouchEvent triggers a redraw after the
     * finger lifts, which removes the selected value once isSelect is false.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                postInvalidate();
            }
        }

        ;
    };

    /**
     * Holds the last hit from getSelectData; onDraw shows its value only while isSelect is true.
     */
    TouchSelectData mSelectData = new TouchSelectData<>();


    public CoordinateMoreColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CoordinateMoreColumnView(Context context) {
        this(context, null);
    }

    public CoordinateMoreColumnView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @Override
    void localInit() {
        // Sample axis: six x labels and y ticks 0,4,5,6,7,8; getYByV interpolates values against
        // these tick values.
        XYData<String, Integer> xyData = new XYData<>();

        String[] xDatas = new String[]{"0", "1", "2", "3", "4", "5"};
        Integer[] yDatas = new Integer[]{0, 4, 5, 6, 7, 8};
        xyData.xData = xDatas;
        xyData.yData = yDatas;

        xyData.showY = true;
        xyData.showX = true;
        xyData.xMax = "8";
        xyData.yMax = 8;

        xyData.xBetween = 50;
        xyData.xTopPadding = 10;
        xyData.xBotPadding = 10;
        xyData.yBetween = 10;
        xyData.yLeftPadding = 10;
        xyData.yRightPadding = 10;
        xyData.showX0 = true;
        xyData.showY0 = true;
        xyData.showXLine = true;
        xyData.showYLine = true;
        xyData.showXVirtuallyLine = true;
        xyData.showYVirtuallyLine = true;
        xyData.xLineLeftOffset = 0;
        xyData.xLineRightOffset = 20;
        xyData.yLineTopOffset = 0;
        xyData.yLineBotOffset = 0;

        setXYData(xyData);
    }

    /**
     * Builds two sample series of five values with matching styles and adds them, so each x
     * position shows two columns.
     */
    void doTest() {

        XYColumnData<Float> xyColumnData = new XYColumnData<>();

        Float[] vData = new Float[]{6f, 5f, 5f, 0f, 5.2f};
        xyColumnData.vData = vData;
        xyColumnData.columnWidth = 20;
        xyColumnData.columnRoundColor = Color.RED;
        xyColumnData.showColumnRect = true;
        xyColumnData.rectAlpha = 55;
        xyColumnData.columnTopColor = Color.BLUE;
        xyColumnData.columnBotColor = Color.GREEN;
        xyColumnData.showTopText = true;
        xyColumnData.topTextSize = 16;
        xyColumnData.topTextColor = Color.BLACK;

        XYColumnData<Float> xyColumnData1 = new XYColumnData<>();

        Float[] vData1 = new Float[]{1f, 2f, 5f, 6f, 8.2f};
        xyColumnData1.vData = vData1;
        xyColumnData1.columnWidth = 20;
        xyColumnData1.columnRoundColor = Color.BLUE;
        xyColumnData1.showColumnRect = true;
        xyColumnData1.rectAlpha = 55;
        xyColumnData1.columnTopColor = Color.BLUE;
        xyColumnData1.columnBotColor = Color.GREEN;
        xyColumnData1.showTopText = true;
        xyColumnData1.topTextSize = 16;
        xyColumnData1.topTextColor = Color.BLACK;


        addFoldLineXYData(xyColumnData);
        addFoldLineXYData(xyColumnData1);
    }

    /**
     * Appends the series and a same-index list of empty Rects, one per x label. It casts xData to
     * String[], so mXYData must already be set. It also inserts one placeholder point per label at
     * the front of mVPoints.
     */
    public void addFoldLineXYData(XYColumnData xyColumnData) {
        int index = mXYColumnDataList.size();
        mXYColumnDataList.add(index, xyColumnData);

        List<Rect> rectList = new ArrayList<>();
        int size = ((String[]) mXYData.xData).length;
        for (int i = 0; i < size; i++) {
            rectList.add(i, new Rect());
        }
        mlRectList.add(index, rectList);

        size = ((String[]) mXYData.xData).length;
        for (int i = 0; i < size; i++) {
            mVPoints.add(i, new PointXY(0, 0));
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mXYColumnDataList.size() == 0) {
            return;
        }
        for (int i = 0; i < mXYColumnDataList.size(); i++) {
            XYColumnData xyColumnData = mXYColumnDataList.get(i);
            List<Rect> rectList = mlRectList.get(i);

            // Overwrites mVPoints with this series' positions; the paths below read them.
            canculateVPoints(xyColumnData);
            mPath.reset();
            mRectPath.reset();

            // 多组数据的柱形并排显示
            int startOffset =
                    -(mXYColumnDataList.size() * (xyColumnData.columnWidth)) / 2 + xyColumnData.columnWidth * i + i * 2;

            // Baseline y: the first y-axis point raised by the x-axis line width, so columns sit
            // on top of the axis line.
            float bY = mYPoints.get(0).y - mXYData.xLineW;
            for (int j = 1; j < mXPoints.size(); j++) {
                PointXY p = mVPoints.get(j - 1);
                // True only when the value maps exactly to the first y tick (zero in the sample
                // axis). The column is then a flat segment along the baseline, and its Rect has
                // zero height, so Rect.contains never matches it and it cannot be tapped.
                if (p.y - mXYData.xLineW == bY) {
                    mPath.moveTo(p.x + startOffset, bY);
                    mPath.lineTo(p.x + xyColumnData.columnWidth + startOffset + 2, bY);
                    if (j - 1 < rectList.size()) {
                        Rect rect = rectList.get(j - 1);
                        rect.set((int) (p.x + startOffset), (int) bY, (int) (p.x + xyColumnData.columnWidth + startOffset),
                                (int) bY);
                    } else {
                        rectList.add(j - 1,
                                new Rect((int) (p.x + startOffset), (int) bY,
                                        (int) (p.x + xyColumnData.columnWidth + startOffset), (int) bY));
                    }
                } else {
                    // Builds the same closed rectangle twice: mPath for the outline stroke and
                    // mRectPath for the gradient fill.
                    mPath.moveTo(p.x + startOffset, p.y);
                    mPath.lineTo(p.x + xyColumnData.columnWidth + startOffset, p.y);
                    mPath.lineTo(p.x + xyColumnData.columnWidth + startOffset, bY);
                    mPath.lineTo(p.x + startOffset, bY);
                    mPath.close();

                    mRectPath.moveTo(p.x + startOffset, p.y);
                    mRectPath.lineTo(p.x + xyColumnData.columnWidth + startOffset, p.y);
                    mRectPath.lineTo(p.x + xyColumnData.columnWidth + startOffset, bY);
                    mRectPath.lineTo(p.x + startOffset, bY);
                    mRectPath.close();

                    if (j - 1 < rectList.size()) {
                        Rect rect = rectList.get(j - 1);
                        rect.set((int) (p.x + startOffset), (int) p.y, (int) (p.x + xyColumnData.columnWidth + startOffset),
                                (int) bY);
                    } else {

                        rectList.add(j - 1, new Rect((int) (p.x + startOffset), (int) p.y,
                                (int) (p.x + xyColumnData.columnWidth + startOffset), (int) bY));
                    }

                }

                if (xyColumnData.showTopText) {
                    // Columns past the end of vData get an empty label, matching canculateVPoints,
                    // which places them at value 0.
                    String value =
                            (j - 1) < xyColumnData.vData.length ? String.valueOf(xyColumnData.vData[j - 1]) : "";//j-1越界问题;
                    mPaint.getTextBounds(value, 0, value.length(), mRect);
                    mPaint.setTextSize(xyColumnData.topTextSize);
                    mPaint.setStrokeWidth(2.0f);
                    mPaint.setColor(xyColumnData.topTextColor);
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setStrokeCap(Paint.Cap.BUTT);
                    // Draws the label right-aligned to the column's right edge and just above its
                    // top.
                    canvas.drawText(value,
                            p.x + startOffset + xyColumnData.columnWidth - mRect.width(),
                            p.y - mRect.height() / 2 - 2, mPaint);
                }
            }

            if (xyColumnData.showColumnRect) {
                // The gradient spans the whole view height, so each column's colour depends on its
                // pixel height rather than on its own top and bottom.
                LinearGradient linearGradient = new LinearGradient(0, 0, 0, this.getHeight(),
                        xyColumnData.columnTopColor, xyColumnData.columnBotColor, Shader.TileMode.CLAMP);
                mPaint.setShader(linearGradient);
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setAlpha(xyColumnData.rectAlpha);
                canvas.drawPath(mRectPath, mPaint);
            }
            // Resets shader, blend mode and alpha so the outline and later text are drawn with a
            // plain opaque colour.
            mPaint.setShader(null);
            mPaint.setXfermode(null);
            mPaint.setStrokeWidth(2);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setAlpha(255);
            mPaint.setColor(xyColumnData.columnRoundColor);
            canvas.drawPath(mPath, mPaint);
        }

        if (mSelectData.isSelect) {
            String d = String.valueOf(mSelectData.v);
            if (!TextUtils.isEmpty(d)) {
                mPaint.setColor(Color.BLACK);
                // Uses the style of the series that was hit and draws its value centred
                // horizontally at a third of the view height, three times the label size.
                XYColumnData data = mXYColumnDataList.get(mSelectData.dataIdx);
                mPaint.setTextSize(data.topTextSize * 3);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.getTextBounds(d, 0, d.length(), mRect);
                canvas.drawText(d, getWidth() / 2 - mRect.width() / 2, getHeight() / 3, mPaint);
            }
        }
    }

    /**
     * Starts at x point 1 and stores x point i at index i-1. Positions with no value in vData are
     * placed at value 0. Existing points are updated in place so no objects are created while
     * drawing.
     */
    void canculateVPoints(XYColumnData<Float> xyColumnData) {
        for (int i = 1; i < mXPoints.size(); i++) {
            PointXY p = mXPoints.get(i);
            if ((i - 1) > (xyColumnData.vData.length - 1)) {
                if ((i - 1) < mVPoints.size()) {
                    PointXY p1 = mVPoints.get(i - 1);
                    p1.x = p.x;
                    p1.y = getYByV(0);
                } else {
                    mVPoints.add(i - 1, new PointXY(p.x, getYByV(0)));
                }
            } else {
                float f = xyColumnData.vData[i - 1];
                if ((i - 1) < mVPoints.size()) {
                    PointXY p1 = mVPoints.get(i - 1);
                    p1.x = p.x;
                    p1.y = getYByV(f);
                } else {
                    mVPoints.add(i - 1, new PointXY(p.x, getYByV(f)));
                }
            }
        }
    }

    /**
     * Piecewise linear mapping from value to pixel y. gap is the pixel spacing between y ticks,
     * which assumes they are evenly spaced. Each interval that does not contain v moves one full
     * gap up, and the matching interval moves up in proportion. E.g. with p0.y=500, last tick
     * y=100 and six ticks, gap is 80, and v=5.2 gives 500-80-80-(80/1)*0.2 = 324. A value outside
     * every interval ends at the last tick's y.
     */
    int getYByV(float v) {
        Integer[] yDatas = mXYData.yData;
        PointXY p0 = mYPoints.get(0);
        float end = mYPoints.get(mYPoints.size() - 1).y;

        float gap = (p0.y - end) / (mYPoints.size() - 1);
        float v0y = p0.y;
        for (int i = 1; i < yDatas.length; i++) {
            if (v >= yDatas[i - 1] && v <= yDatas[i]) {
                int interval = yDatas[i] - yDatas[i - 1];
                float vGap = (v - yDatas[i - 1]);
                float rate = gap / interval;

                v0y = v0y - rate * vGap;
                break;
            } else {
                v0y = v0y - gap;
            }
        }
        return (int) v0y;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Records the hit on press. Cancelling a pending clear message keeps the value on
                // screen when the user taps again within a second.
                getSelectData((int) x, (int) y);
                if (mSelectData.isSelect) {
                    //显示数据信息
                    mHandler.removeMessages(1);
                    postInvalidate();
                }
                // 按下去就开始记录, 然后文字不去掉等待
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Clears the flag at once but only redraws after 1000 ms, so the value stays
                // visible until some redraw happens.
                if (mSelectData.isSelect) {//在抬起去掉文字
                    Message message = Message.obtain();
                    message.what = 1;
                    mHandler.sendMessageDelayed(message, 1000);
                    mSelectData.isSelect = false;
                }
                break;
        }
        // Consumes every event so the view keeps getting the MOVE and UP events of the same
        // gesture.
        return true;
    }

    /**
     * Returns the first rectangle containing the point, searching series in add order and then
     * columns left to right. It fills mSelectData with the indexes, bounds and vData value. On a
     * miss mSelectData is left unchanged.
     */
    boolean getSelectData(int x, int y) {
        if (mlRectList.size() > 0) {
            for (int i = 0; i < mlRectList.size(); i++) {
                List<Rect> rectList = mlRectList.get(i);
                for (int j = 0; j < rectList.size(); j++) {
                    Rect rect = rectList.get(j);
                    if (rect.contains(x, y)) {
                        mSelectData.dataIdx = i;
                        mSelectData.columnIdx = j;
                        mSelectData.rect = rect;
                        XYColumnData<Float> xyColumnData = mXYColumnDataList.get(i);
                        mSelectData.v = xyColumnData.vData[j];
                        mSelectData.isSelect = true;
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public XYColumnData<Float> getNewXYColumnData() {
        return new XYColumnData<Float>();
    }

    /**
     * Selection state from the last touch: series index, column index, column bounds and value.
     */
    public class TouchSelectData<T> {
        int dataIdx;
        int columnIdx;
        Rect rect;
        T v;
        boolean isSelect = false;
    }

    /**
     * Values and drawing style of one series; columnWidth sets both the column size and the
     * side-by-side offset in onDraw.
     */
    public class XYColumnData<T> {
        public T[] vData;
        public int columnWidth = 20;
        public int columnRoundColor = Color.RED;//柱形的周围框

        public boolean showColumnRect = true;//是否显示柱形图中柱形表示的矩形
        /**
         * Alpha (0–255) applied to the gradient fill; the outline is always drawn opaque.
         */
        public int rectAlpha = 55;
        public int columnTopColor = Color.BLUE;
        public int columnBotColor = Color.GREEN;

        public boolean showTopText = true;
        public int topTextSize = 16;
        public int topTextColor = Color.BLACK;
    }

}
