/*
 * Draws a pie chart from a list of ItemData and lets the user rotate it by dragging and pick a
 * slice by tapping. setListData turns item values into whole-degree slices and stores start, end,
 * sweep and rate on each item. onMeasure fixes the radius, and onDraw rebuilds the bounding
 * square, paints the slices and then the leader lines and labels. Dragging accumulates a rotation
 * in mRotate, which drawing adds to every slice's start angle and hit testing subtracts again.
 * Selection lives in each item's mIsSelect flag and is reported through OnItemSlectListener. The
 * setters return the view for chaining but none of them redraws, so callers follow them with
 * notifyUpdate.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ChartPieView extends View {

    String TAG = "ChartPieView";
    List<ItemData> mListData;
    /**
     * Starting colour for both paints; drawCicle and drawText set each item's own colour before
     * drawing anything, so only item colours appear on screen.
     */
    int mCicleColor = Color.BLUE;
    Paint mCiclePaint;
    /**
     * Radius in pixels: the 100 dp default is converted at the end of the constructor, and
     * onMeasure replaces it when neither dimension is AT_MOST.
     */
    private float mPieRadius = 100;
    /**
     * Bounding squares for drawArc. The normal one is rebuilt around the view centre on every
     * draw; the select one is a copy of it grown by mSelectOffset.
     */
    private final RectF mPieNormalRectF;
    private final RectF mPieSelectRectF;
    /**
     * Extra radius, in raw pixels rather than dp, for a selected slice and its label.
     */
    private final float mSelectOffset = 10;
    /**
     * Minimum finger travel before a gesture counts as a drag instead of a tap.
     */
    private final int mTouchSlop;
    private OnItemSlectListener mOnItemSlectListener;
    /**
     * Accumulated drag rotation in degrees, unbounded in either direction. Drawing and hit testing
     * only use it modulo 360, and setListData resets it to 0.
     */
    private float mRotate;

    private int mLineWidth = 2;
    /**
     * Leader line length. The initial 50 is used as raw pixels, while setLineLength converts its
     * argument from dp.
     */
    private int mLineLength = 50;
    private int mTextSize = 16;
    /**
     * Compared with ItemData.mRate, a fraction of the full circle, and only while nothing is
     * selected. With 0.02 a 7 degree slice (7/360 ≈ 0.0194) gets no label, while an 8 degree slice
     * (≈ 0.0222) does.
     */
    private float mShowTextMinRate = 0.02f;//rate<=0.02不显示
    Paint mTextPaint;
    private boolean mCanRotate = true;

    public ChartPieView(Context context) {
        this(context, null);
    }

    public ChartPieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Until a caller supplies data, the chart shows the one-item sample from doTest; that call can
     * run before the paints exist because setListData uses no paint. mLineWidth and mTextSize are
     * converted to pixels before they are given to the text paint.
     */
    public ChartPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logPrint(TAG, "ChartPieView: create");
        doTest();
        mLineWidth = (int) dip2px(context, mLineWidth);
        mTextSize = spTopx(context, mTextSize);
        mCiclePaint = new Paint();
        mCiclePaint.setAntiAlias(true);
        mCiclePaint.setColor(mCicleColor);
        mCiclePaint.setStyle(Paint.Style.FILL);
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mCicleColor);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(mLineWidth);
        mTextPaint.setTextSize(mTextSize);
        mPieNormalRectF = new RectF();
        mPieSelectRectF = new RectF();
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mRotate = 0;
        mPieRadius = dip2px(context, mPieRadius);
    }

    /**
     * Centres a square of side 2 × mPieRadius on the full view width and height, not on the padded
     * area. It runs on every draw, so it picks up size changes and the radius set in onMeasure.
     */
    private void initPieRectF() {
        mPieNormalRectF.left = getWidth() / 2 - mPieRadius;
        mPieNormalRectF.top = getHeight() / 2 - mPieRadius;
        mPieNormalRectF.right = mPieNormalRectF.left + mPieRadius * 2;
        mPieNormalRectF.bottom = mPieNormalRectF.top + mPieRadius * 2;
    }

    /**
     * Inverse of spTopx, rounding to the nearest whole sp by adding 0.5 before truncating; for
     * example, 32 px at a scaledDensity of 2 gives 16.
     */
    public static int pxTosp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    //dp转像素
    public static float dip2px(Context context, float dpValue) {
        // Unlike spTopx, keeps the fraction instead of rounding.
        final float scale = context.getResources().getDisplayMetrics().density;
        return dpValue * scale;
    }

    //sp转像素
    public static int spTopx(Context context, float spValue) {
        // Rounds to the nearest pixel; for example, 16 sp at a scaledDensity of 1.3 gives 20.8 +
        // 0.5, truncated to 21.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    /**
     * 测试数据
     */
    void doTest() {
        // One fixed item, so the view has something to draw before real data arrives.
        List<ItemData> list = new ArrayList<>();
        list.add(new ItemData(60, Color.GRAY, "红色"));
        setListData(list);
    }


    /**
     * @param lineWidth 修饰线宽度
     * @return
     */
    public ChartPieView setLineWidth(int lineWidth) {
        logPrint(TAG, "setLineWidth: " + lineWidth);
        // Stored in pixels and applied to the text paint, whose stroke also draws the leader
        // lines; the change shows on the next draw.
        mLineWidth = (int) dip2px(getContext(), lineWidth);
        mTextPaint.setStrokeWidth(mLineWidth);
        return this;
    }

    /**
     * 更新视图
     *
     * @return
     */
    public ChartPieView notifyUpdate() {
        // postInvalidate may be called from any thread; the redraw then happens later on the UI
        // thread.
        postInvalidate();
        return this;
    }


    /**
     * @param lineLength 设置修饰线长度
     * @return
     */
    public ChartPieView setLineLength(int lineLength) {
        logPrint(TAG, "setLineLength: " + lineLength);
        mLineLength = (int) dip2px(getContext(), lineLength);
        return this;
    }


    /**
     * @param canTotate 设置是否可以旋转
     * @return
     */
    public ChartPieView setCanTotate(boolean canTotate) {
        logPrint(TAG, "setCanTotate: " + canTotate);
        // Only stops drag rotation. The current mRotate stays, and a drag still keeps the release
        // from selecting a slice.
        this.mCanRotate = canTotate;
        return this;
    }

    /**
     * @param textSize 设置字体大小,单位是 sp
     * @return
     */
    public ChartPieView setTextSize(int textSize) {
        logPrint(TAG, "setTextSize: " + textSize);
        mTextSize = spTopx(getContext(), textSize);
        mTextPaint.setTextSize(mTextSize);
        return this;
    }

    /**
     * @param showTextMinRate 设置显示文字百分比
     * @return
     */
    public ChartPieView setShowTextMinRate(float showTextMinRate) {
        // A fraction between 0 and 1 of the full circle, checked against each item's mRate in
        // drawText.
        this.mShowTextMinRate = showTextMinRate;
        return this;
    }

    /**
     * @param onItemSlectListener 各块选中接口
     * @return
     */
    public ChartPieView setOnItemSelectListener(OnItemSlectListener onItemSlectListener) {
        // The listener is called synchronously from touch handling on each selection change, once
        // per item affected.
        this.mOnItemSlectListener = onItemSlectListener;
        return this;
    }

    /**
     * @param listData 设置列表数据,会自动完整360度
     * @return
     */
    public ChartPieView setListData(List<ItemData> listData) {
        // Keeps a reference to the given list and writes its results into those items. Each sweep
        // is the value's share of 360, truncated to whole degrees, so the total can fall short.
        // The missing degrees are split evenly among the items holding the largest value, with the
        // remainder going to the last of them, and starts and ends are then recomputed. Example:
        // values 3, 3, 1 give 154, 154, 51 (359 in total). The missing degree goes to the second
        // 3, giving 0–154, 154–309 and 309–360. Rotation is reset here, but nothing is redrawn.
        float sumTotal = 0;
        float maxVal = 0;
        mRotate = 0;
        mListData = listData;
        for (ItemData itemData : mListData) {
            sumTotal += itemData.mValue;
            if (maxVal < itemData.mValue) {
                maxVal = itemData.mValue;
            }
        }
        int totalAngle = 0;
        int startAngle = 0;
        int totalMaxCount = 0;
        for (ItemData itemData : mListData) {
            // Float division, so one of seven equal values gives 51.43 degrees before the cast
            // drops the fraction.
            itemData.mAngle = (int) (itemData.mValue * 360 / sumTotal);
            //计算开始结束角度
            itemData.mStartAngle = startAngle;
            startAngle += itemData.mAngle;
            itemData.mEndAngle = startAngle;
            // The rate comes from the truncated angle, not from the raw value.
            itemData.mRate = (float) itemData.mAngle / 360;
            //计算最大值有几个
            if (itemData.mValue == maxVal) {
                totalMaxCount++;
            }
            //计算角度累加/数据有可能不是360
            totalAngle = totalAngle + itemData.mAngle;
        }
        // Keeps the division and modulo below from using zero when no item matched the maximum, as
        // happens for an empty list.
        if (totalMaxCount == 0) {
            totalMaxCount = 1;
        }
        //数据进度条缺少的角
        int leftAngle = 360 - totalAngle;
        logPrint(TAG, "setListData leftAngle: " + leftAngle);
        //重新计算总和
        if (leftAngle > 0) {
            int modLeft = leftAngle % totalMaxCount;
            if (modLeft == 0) {
                modLeft = 0;
            }
            // Example: 5 missing degrees over 2 maximal items gives each of them 2, and the
            // remainder 1 goes to the second.
            int maxAddAngle = leftAngle / totalMaxCount;
            logPrint(TAG, "setListData maxAddAngle: " + maxAddAngle + "/" + modLeft);
            int maxIdx = 0;
            for (ItemData itemData : mListData) {
                if (itemData.mValue == maxVal) {
                    itemData.mAngle = itemData.mAngle + maxAddAngle;
                    maxIdx++;
                    // maxIdx counts maximal items in list order, so only the last of them gets the
                    // remainder.
                    if (maxIdx == totalMaxCount) {
                        itemData.mAngle = itemData.mAngle + modLeft;
                    }
                }
            }
            //再次修改一遍
            startAngle = 0;
            // The sweeps changed, so starts, ends and rates are rebuilt with the same running sum
            // as in the first pass.
            for (ItemData itemData : mListData) {
                itemData.mStartAngle = startAngle;
                startAngle += itemData.mAngle;
                itemData.mEndAngle = startAngle;
                itemData.mRate = (float) itemData.mAngle / 360;
            }
            totalAngle = 0;
            for (ItemData itemData : mListData) {
                totalAngle = totalAngle + itemData.mAngle;
            }
        }
        logPrint(TAG, "setListData: " + totalAngle);
        logPrint(TAG, "setListData data: " + mListData.toString());
        return this;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measurement runs first and is then overridden by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        logPrint(TAG, "onMeasure: ");
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST asks for exactly the diameter plus padding, using the current radius.
        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = (int) (mPieRadius * 2 + getPaddingLeft() + getPaddingRight());
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = (int) (mPieRadius * 2 + getPaddingTop() + getPaddingBottom());
        }
        // With exact or unspecified sizes in both directions, the radius is set to fit the smaller
        // padded side; for example, 300 × 200 with no padding gives a radius of 100 px. If only
        // one side is AT_MOST, the radius keeps its previous value.
        if (widthMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.AT_MOST) {
            int sizeDwidth = widthSize - getPaddingLeft() - getPaddingRight();
            int sizeDheight = heightSize - getPaddingTop() - getPaddingBottom();
            if (sizeDwidth < sizeDheight) {
                mPieRadius = sizeDwidth / 2;
            } else {
                mPieRadius = sizeDheight / 2;
            }
        }
        logPrint(TAG, "onMeasure end >" + mPieRadius + "/" + widthSize + "/" + heightSize);
        setMeasuredDimension(widthSize, heightSize);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The square is rebuilt on every frame, and labels are drawn after the slices so they sit
        // on top.
        initPieRectF();
        drawCicle(canvas);
        drawText(canvas);
    }

    /**
     * 绘制标记文本
     *
     * @param canvas
     */
    void drawText(Canvas canvas) {
        // With no selection, labels every slice whose rate is above mShowTextMinRate; with a
        // selection, labels only the selected slice. Each label starts 6 px inside the slice edge
        // at the middle of its rotated arc. A horizontal leader line runs from there away from the
        // centre, and the text sits at the line's far end.
        if (mListData == null || mListData.size() == 0) {
            logPrint(TAG, "drawText data is null");
            return;
        }
        boolean haveSelect = checkHaveSelect();
        Rect rect = new Rect();
        for (ItemData data : mListData) {
            //没有选中时，不到最小显示比例的不显示
            if (!haveSelect && data.mRate <= mShowTextMinRate) {
                continue;
            }
            //如果有选中，而当前的没有被选中，find 下一个
            if (haveSelect && !data.mIsSelect) {
                continue;
            }
            mTextPaint.setColor(data.mColor);
            // The cast applies before % 360, so rotation is cut to whole degrees, and a negative
            // remainder is moved into 0..359. Example: start 90 with mRotate −120.5 gives −30,
            // then 330. Adding half of a 60 degree slice gives 360, so the label points straight
            // right.
            int showAngle = (int) (data.mStartAngle + mRotate) % 360;
            if (showAngle < 0) {
                showAngle = showAngle + 360;
            }
            float drawRadius = mPieRadius;
            if (data.mIsSelect) {
                // Matches the larger square in drawSelectPie, so the label follows the pushed-out
                // edge.
                drawRadius += mSelectOffset;
            }
            showAngle = showAngle + data.mAngle / 2;
            // Screen y grows downward, so increasing angles run clockwise from 3 o'clock, the same
            // convention drawArc uses.
            float startX = getWidth() / 2.0f + (float) (Math.cos(angle2radian(showAngle)) * (drawRadius - 6));
            float startY = getHeight() / 2.0f + (float) (Math.sin(angle2radian(showAngle)) * (drawRadius - 6)) + mLineWidth / 2;
            //绘制文字
            mTextPaint.getTextBounds(data.mTips, 0, data.mTips.length(), rect);
            // The text bounds give the width used to right-align labels on the left half, 4 px
            // before the line's end, and the height used to roughly centre the text on the line.
            // Labels on the right half start at the line's end.
            if (startX < getWidth() / 2) {
                //左侧
                canvas.drawLine(startX, startY, startX - mLineLength, startY, mTextPaint);
                canvas.drawText(data.mTips, startX - rect.width() - 4 - mLineLength, startY + (rect.height() / 2), mTextPaint);
            } else {
                canvas.drawLine(startX, startY, startX + mLineLength, startY, mTextPaint);
                canvas.drawText(data.mTips, startX + mLineLength, startY + (rect.height() / 2), mTextPaint);
            }
        }
    }

    /**
     * Called only from drawText, after it has ruled out a null or empty list.
     */
    boolean checkHaveSelect() {
        for (ItemData data : mListData) {
            if (data.mIsSelect) {
                return true;
            }
        }
        return false;
    }

    /**
     * 绘制内圆
     */
    void drawCicle(Canvas canvas) {
        // Draws each slice in list order as a filled wedge from its rotated start angle; selected
        // slices go through drawSelectPie instead.
        if (mListData == null || mListData.size() == 0) {
            logPrint(TAG, "drawCicle data is null");
            return;
        }
        for (ItemData data : mListData) {
            mCiclePaint.setColor(data.mColor);
            if (data.mIsSelect) {
                drawSelectPie(canvas, data);
            } else {
                canvas.drawArc(mPieNormalRectF, data.mStartAngle + mRotate, data.mAngle, true, mCiclePaint);
            }
        }
    }

    /**
     * Draws a selected slice with its usual start and sweep, but in a square mSelectOffset larger
     * on every side, so it sticks out 10 px beyond the other slices.
     */
    private void drawSelectPie(Canvas canvas, ItemData data) {
        mCiclePaint.setColor(data.mColor);
        mPieSelectRectF.set(mPieNormalRectF);
        float fixAngle = (data.mStartAngle + data.mAngle / 2 + mRotate) % 360;
        if (fixAngle < 0) {
            fixAngle = fixAngle + 360;
        }
        //1
        if (fixAngle <= 90) {
            int arcH = (int) (mSelectOffset * Math.sin(Math.toRadians(fixAngle)));
            int arcW = (int) (mSelectOffset * Math.cos(Math.toRadians(fixAngle)));
            mPieSelectRectF.left = mPieSelectRectF.left + arcW;
            mPieSelectRectF.right = mPieSelectRectF.right + arcW;
            mPieSelectRectF.top = mPieSelectRectF.top + arcH;
            mPieSelectRectF.bottom = mPieSelectRectF.bottom + arcH;
        }
        //2
        if (fixAngle > 90 && fixAngle <= 180) {
            float angle = 180 - fixAngle;
            int arcH = (int) (mSelectOffset * Math.sin(Math.toRadians(angle)));
            int arcW = (int) (mSelectOffset * Math.cos(Math.toRadians(angle)));
            mPieSelectRectF.left = mPieSelectRectF.left - arcW;
            mPieSelectRectF.right = mPieSelectRectF.right - arcW;
            mPieSelectRectF.top = mPieSelectRectF.top + arcH;
            mPieSelectRectF.bottom = mPieSelectRectF.bottom + arcH;
        }
        //3
        if (fixAngle > 180 && fixAngle <= 270) {
            float angle = 270 - fixAngle;
            int arcH = (int) (mSelectOffset * Math.sin(Math.toRadians(angle)));
            int arcW = (int) (mSelectOffset * Math.cos(Math.toRadians(angle)));
            mPieSelectRectF.left = mPieSelectRectF.left - arcH;
            mPieSelectRectF.right = mPieSelectRectF.right - arcH;
            mPieSelectRectF.top = mPieSelectRectF.top - arcW;
            mPieSelectRectF.bottom = mPieSelectRectF.bottom - arcW;
        }
        //4
        if (fixAngle > 270 && fixAngle <= 360) {
            float angle = 360 - fixAngle;
            int arcH = (int) (mSelectOffset * Math.sin(Math.toRadians(angle)));
            int arcW = (int) (mSelectOffset * Math.cos(Math.toRadians(angle)));
            //ATAN是y坐标轴反向
            mPieSelectRectF.left = mPieSelectRectF.left + arcW;
            mPieSelectRectF.right = mPieSelectRectF.right + arcW;
            mPieSelectRectF.top = mPieSelectRectF.top - arcH;
            mPieSelectRectF.bottom = mPieSelectRectF.bottom - arcH;
        }
        //选中块向外扩大偏移量
        mPieSelectRectF.set(mPieNormalRectF);
        // Example: a 200 px square at (100, 100) becomes a 220 px square at (90, 90).
        mPieSelectRectF.left = mPieSelectRectF.left - mSelectOffset;
        mPieSelectRectF.top = mPieSelectRectF.top - mSelectOffset;
        mPieSelectRectF.right = mPieSelectRectF.right + mSelectOffset;
        mPieSelectRectF.bottom = mPieSelectRectF.bottom + mSelectOffset;
        canvas.drawArc(mPieSelectRectF, data.mStartAngle + mRotate, data.mAngle, true, mCiclePaint);
    }

    /**
     * Measures distance from the view centre against the normal radius, so touches on the outer 10
     * px of a selected slice count as outside.
     */
    private boolean inCircle(float x, float y) {
        if (Math.sqrt(Math.pow((x - getWidth() / 2), 2) + Math.pow((y - getHeight() / 2), 2)) < mPieRadius) {
            return true;
        }
        return false;
    }

    /**
     * Gesture state: whether the current touch has become a drag, and the last point used as the
     * rotation anchor.
     */
    boolean mIsMove = false;
    float mPreX = 0;
    float mPreY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data, every event is declined. A press inside the circle claims the gesture; a
        // press outside only clears the selection and declines it. Once the finger is at least
        // mTouchSlop from the anchor, the gesture is a drag: the angle swept around the centre is
        // added to mRotate and the anchor moves on. A release that never became a drag selects by
        // angle inside the circle, or clears the selection outside it.
        if (mListData == null || mListData.size() == 0) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!inCircle(x, y)) {
                    //点击了非圆的部分，取消选中
                    if (unSelectAll()) {
                        invalidate();
                    }
                    return false;
                }
                mPreX = event.getX();
                mPreY = event.getY();
                mIsMove = false;
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                //圆圈外部不处理
                if (!inCircle(x, y)) {
                    mIsMove = false;
                    return false;
                }
                float deta_x = x - mPreX;
                float deta_y = y - mPreY;
                if (Math.sqrt(Math.pow(deta_x, 2) + Math.pow(deta_y, 2)) >= mTouchSlop) {
                    mIsMove = true;
                    if (mCanRotate) {
                        float nowAngle = action2Angle(x, y);
                        float preAngle = action2Angle(mPreX, mPreY);
                        // Crossing the 0/360 seam adds a jump of about ±360; for example, 359 to 1
                        // gives −358, which draws the same as +2 because angles are only used
                        // modulo 360.
                        mRotate = mRotate + nowAngle - preAngle;
                        mPreX = x;
                        mPreY = y;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap is a release with mIsMove still false, so drags never select.
                if (!mIsMove) {
                    if (inCircle(x, y)) {
                        int angle = action2Angle(x, y);
                        logPrint(TAG, "onTouchEvent ACTION_UP angle:" + angle);
                        if (getClickItemData(angle)) {
                            invalidate();
                            return true;
                        }
                    } else {
                        if (unSelectAll()) {
                            invalidate();
                        }
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Clears every selected item, reports each one to the listener, and returns whether anything
     * was cleared so that callers redraw only then.
     */
    boolean unSelectAll() {
        boolean haveUnSelect = false;
        for (ItemData itemData : mListData) {
            if (itemData.mIsSelect) {
                itemData.mIsSelect = false;//取消
                haveUnSelect = true;
                if (mOnItemSlectListener != null) {
                    mOnItemSlectListener.unSelect(itemData);
                }
            }
        }
        return haveUnSelect;
    }

    boolean getClickItemData(int angle) {
        // Moves a screen angle into the chart's own frame by subtracting the rotation normalised
        // to 0..360, then finds the slices whose range contains it. Example: mRotate −30 becomes
        // 330, and a tap at 10 degrees gives −320, then 40. Any other selected slice is cleared,
        // so at most one stays selected.
        logPrint(TAG, "getClickItemData start angle=" + angle + "/mRotate=" + mRotate);
        float tempRotate = mRotate % 360.0f;
        if (tempRotate < 0) {
            tempRotate = tempRotate + 360;
        }
        angle = (int) (angle - tempRotate) % 360;
        if (angle < 0) {
            angle = angle + 360;
        }
        logPrint(TAG, "getClickItemData angle=" + angle + "/mRotate=" + tempRotate);
        boolean changed = false;
        //只选中第一个命中的块
        boolean selected = false;
        for (ItemData data : mListData) {
            // Ends are inclusive, so a tap exactly on a shared edge matches two slices. The first
            // unselected match becomes selected. Every other match, including one that was already
            // selected, is set unselected and reported through unSelect.
            if (angle >= data.mStartAngle && angle <= data.mEndAngle) {
                if (!data.mIsSelect && !selected) {
                    data.mIsSelect = true;
                    if (mOnItemSlectListener != null) {
                        mOnItemSlectListener.onSelect(data);
                    }
                    selected = true;
                } else {
                    //已选中,改为没有选中
                    data.mIsSelect = false;
                    if (mOnItemSlectListener != null) {
                        mOnItemSlectListener.unSelect(data);
                    }
                }
                // Any match counts as a change, which makes the caller redraw.
                changed = true;
            } else {
                if (data.mIsSelect) {
                    data.mIsSelect = false;
                    if (mOnItemSlectListener != null) {
                        mOnItemSlectListener.unSelect(data);
                    }
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * 角度转弧度
     *
     * @param angle
     * @return
     */
    double angle2radian(double angle) {
        return (angle / 360) * 2 * Math.PI;
    }


    /**
     * 弧度转角度
     *
     * @param radian
     * @return
     */
    double radian2angle(double radian) {
        return radian * (180 / Math.PI);
    }

    private int action2Angle(float x, float y) {
        // Returns the clockwise angle of a point around the measured centre, truncated to whole
        // degrees, with 0 at 3 o'clock. Each quadrant takes atan of a positive ratio and adds 0,
        // 90, 180 or 270. On the axes several branches match and the last one wins, so straight up
        // gives 270. Example: 10 px right and 10 px below gives 45; 10 px left and 10 px above
        // gives 225.
        int angle = 0;
        if (x >= getMeasuredWidth() / 2 && y >= getMeasuredHeight() / 2) {
            angle = (int) (Math.atan((y - getMeasuredHeight() / 2) / (x - getMeasuredWidth() / 2)) * 180 / Math.PI);
        }
        if (x <= getMeasuredWidth() / 2 && y >= getMeasuredHeight() / 2) {
            angle = (int) (90 + Math.atan((getMeasuredWidth() / 2 - x) / (y - getMeasuredHeight() / 2)) * 180 / Math.PI);
        }
        if (x <= getMeasuredWidth() / 2 && y <= getMeasuredHeight() / 2) {
            angle = (int) (180 + Math.atan((getMeasuredHeight() / 2 - y) / (getMeasuredWidth() / 2 - x)) * 180 / Math.PI);
        }
        if (x >= getMeasuredWidth() / 2 && y <= getMeasuredHeight() / 2) {
            angle = (int) (270 + Math.atan((x - getMeasuredWidth() / 2) / (getMeasuredHeight() / 2 - y)) * 180 / Math.PI);
        }
        return angle;
    }


    void logPrint(String TAG, String s) {
    }

    //数据结构
    public static class ItemData {
        /**
         * The value, colour and label come from the caller; setListData fills in the angles and
         * rate, and touch handling toggles mIsSelect.
         */
        public float mValue;
        public String mTips;
        public final int mColor;
        /**
         * Whole-degree sweep. Start and end are running sums, so slices sit back to back from 0.
         */
        public int mAngle = 0;
        public int mStartAngle = 0;
        public int mEndAngle = 0;
        public boolean mIsSelect;
        /**
         * mAngle / 360; drawText compares it with mShowTextMinRate.
         */
        public float mRate;
        public int idx;

        public ItemData(float value, int color, String tips) {
            this.mValue = value;
            this.mColor = color;
            this.mTips = tips;
        }

        @Override
        public String toString() {
            return "ItemData{" +
                    "mValue=" + mValue +
                    ", mTips='" + mTips + '\'' +
                    ", mColor=" + mColor +
                    ", mAngle=" + mAngle +
                    ", mStartAngle=" + mStartAngle +
                    ", mEndAngle=" + mEndAngle +
                    ", mIsSelect=" + mIsSelect +
                    ", mRate=" + mRate +
                    '}';
        }
    }

    /**
     * 选中监听
     */
    public interface OnItemSlectListener {
        //选中
        void onSelect(ItemData data);

        //取消选中
        void unSelect(ItemData data);
    }

}
