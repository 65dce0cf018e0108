/*
 * Draws one month as a grid: a header row of weekday labels, then each day number in the column
 * its weekday holds in mConfig.weekSort. Days can carry per-day circles, the selected day is
 * highlighted, and today's number is replaced by "今". setMonthConfig and refreshConfig set
 * mCalendar to the first of the configured month, count the rows and allocate one PointXY per day.
 * onMeasure either sizes the view from mConfig's spacing or derives that spacing from an exact
 * size. onDraw recomputes every position through caculatePoints before painting, and onTouchEvent
 * hit-tests a tap against those positions to select a day and notify the listener.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class CustomMonthView extends View {

    String TAG = "CustomMonthView";
    Paint mPaint;
    public MonthConfig mConfig;
    /**
     * Labels indexed to match WEEK_INT_ARR, whose values are the Calendar.DAY_OF_WEEK numbers, 1
     * for Sunday through 7 for Saturday; onDraw finds a label by looking up the weekday in
     * WEEK_INT_LIST.
     */
    String[] WEEK_STR_ARR = {"日", "一", "二", "三", "四", "五", "六",};
    int[] WEEK_INT_ARR = {1, 2, 3, 4, 5, 6, 7};
    List<String> WEEK_STR_LIST;
    List<Integer> WEEK_INT_LIST;
    PointXY[] mWeekPoints;
    PointXY[] mDaysPoints;
    /**
     * Number of day rows for the current month, kept in step with mConfig by setMonthConfig and
     * refreshConfig and read by onMeasure for the height.
     */
    int monthRows = 5;
    Calendar mCalendar;
    Rect mRect = new Rect();
    /**
     * Selected day of month, 1-based; -1 means none, since no day number equals it.
     */
    int clickDay = -1;
    float mPreX = 0f;
    float mPreY = 0f;
    /**
     * Set once a gesture strays at least mTouchSlop from its down point, and it stays set until
     * the next ACTION_DOWN, so such a gesture never counts as a tap.
     */
    boolean mIsMove = false;
    public final int mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    ClickDayListener mClickDayListener;

    public CustomMonthView(@NonNull Context context) {
        this(context, null);
    }

    public CustomMonthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomMonthView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        doInit();
    }

    public void setSelectDay(int clickDay) {
        this.clickDay = clickDay;
    }

    void doInit() {
        WEEK_STR_LIST = Stream.of(WEEK_STR_ARR).collect(Collectors.toList());
        WEEK_INT_LIST = Arrays.asList(
                Arrays.stream(WEEK_INT_ARR).boxed().toArray(Integer[]::new));
        mConfig = new MonthConfig();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(2);
        mPaint.setTextSize(12);
        setMonthConfig(mConfig);
    }

    /**
     * Replaces the whole config and, unlike refreshConfig, builds a new Calendar, so it can run
     * before mCalendar exists; the seven weekday points are allocated once and then reused.
     */
    void setMonthConfig(MonthConfig config) {
        this.mConfig = config;
        monthRows = getMonthLines();
        if (mWeekPoints == null) {
            mWeekPoints = new PointXY[WEEK_INT_ARR.length];
            for (int i = 0; i < WEEK_INT_ARR.length; i++) {
                mWeekPoints[i] = new PointXY();
            }
        }
        mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, mConfig.year);
        mCalendar.set(Calendar.MONTH, mConfig.month - 1);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int days = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDaysPoints = new PointXY[days];
        for (int i = 0; i < days; i++) {
            mDaysPoints[i] = new PointXY();
        }
    }


    /**
     * Applies edits made in place to mConfig's fields and reuses mCalendar, so setMonthConfig must
     * have run first (the constructor does this). Layout is requested only when the row count
     * changed, since only the height depends on monthRows; a redraw is always posted.
     */
    public void refreshConfig() {
        int lastRows = monthRows;
        monthRows = getMonthLines();
        mCalendar.set(Calendar.YEAR, mConfig.year);
        mCalendar.set(Calendar.MONTH, mConfig.month - 1);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int days = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDaysPoints = new PointXY[days];
        for (int i = 0; i < days; i++) {
            mDaysPoints[i] = new PointXY();
        }
        if (lastRows != monthRows) requestLayout();
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mConfig == null) {
            return;
        }
        int modeW = MeasureSpec.getMode(widthMeasureSpec);
        int modeH = MeasureSpec.getMode(heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // Seven columns span six gaps because the first column's point sits at the left padding.
        // Under AT_MOST the width comes from xBetweenWidth; otherwise the spacing is derived from
        // the given width, so 360 px with no padding gives 60.
        if (modeW == MeasureSpec.AT_MOST) {
            w = getPaddingLeft() + getPaddingRight() + mConfig.xBetweenWidth * 6;
        } else {
            mConfig.xBetweenWidth = (w - getPaddingLeft() - getPaddingRight()) / 6;
        }
        // Header, gap above the days, and one yBetweenWidth per row after the first; with the
        // defaults and 5 rows that is 30 + 14 + 4 * 30 = 164 px plus padding.
        if (modeH == MeasureSpec.AT_MOST) {
            h = getPaddingTop() + getPaddingBottom() + mConfig.weekHeight + (monthRows - 1) * mConfig.yBetweenWidth + mConfig.monthDayTopPadding;
        } else if (modeH == MeasureSpec.UNSPECIFIED) {
            h = getPaddingTop() + getPaddingBottom() + mConfig.weekHeight + (monthRows - 1) * mConfig.yBetweenWidth + mConfig.monthDayTopPadding;
        } else {
            // Under an exact height the row spacing is derived instead; getMonthLines never
            // returns fewer than 4 rows once a config exists, so monthRows - 1 is not zero.
            mConfig.yBetweenWidth = (h - getPaddingTop() - getPaddingBottom() - mConfig.weekHeight - mConfig.monthDayTopPadding) / (monthRows - 1);
        }
        logPrint(TAG, "onMeasure: end >>w:" + w + " h:" + h);
        setMeasuredDimension(w, h);
    }

    //绘制规则：
    // 1.先画星期
    // 2.画日期 间隔为水平间隔
    // 3.遇到结束日期后，换行
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mConfig == null) {
            return;
        }
        // Positions are rebuilt on every draw because onMeasure may have changed xBetweenWidth or
        // yBetweenWidth since they were last computed.
        caculatePoints();
        mPaint.setTextSize(mConfig.weekTextSize);
        mPaint.setColor(mConfig.weekTextColor);
        // Each weekSort entry must be a value in WEEK_INT_LIST, or indexOf returns -1 and the
        // label lookup throws; there can be at most seven entries, the size of mWeekPoints.
        for (int i = 0; i < mConfig.weekSort.length; i++) {
            int weekDay = mConfig.weekSort[i];
            PointXY point = mWeekPoints[i];
            String str = WEEK_STR_ARR[WEEK_INT_LIST.indexOf(weekDay)];
            mPaint.getTextBounds(str, 0, str.length(), mRect);
            // Shifts the baseline so the text bounds centre on point.y: bounds from -10 to 2 give
            // 12 / 2 - 2 = 4, so the text spans point.y - 6 to point.y + 6.
            int dy = (mRect.bottom - mRect.top) / 2 - mRect.bottom;
            canvas.drawText(str, point.x - mRect.width() / 2 - 2, point.y + dy, mPaint);
        }
        mPaint.setTextSize(mConfig.dayTextSize);
        mPaint.setColor(mConfig.dayTextColor);
        int dayCount = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Only the day of the month of the current date; compareTime then checks year and month
        // too, so the same number in another month is not relabelled.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayCount; i++) {
            if (i > mDaysPoints.length - 1) {
                continue;
            }
            PointXY point = mDaysPoints[i];
            int day = i + 1;
            String content = String.valueOf(day);
            if (mConfig.showToday && today == day) {
                Calendar clone = (Calendar) mCalendar.clone();
                clone.set(Calendar.DAY_OF_MONTH, day);
                if (compareTime(clone, Calendar.getInstance())) {
                    content = "今";
                }
            }
            mPaint.getTextBounds(content, 0, content.length(), mRect);
            //cicle
            if (mConfig.cicleDataMap != null && mConfig.cicleDataMap.get(day) != null) {
                CicleData cicleData = mConfig.cicleDataMap.get(day);
                mPaint.setColor(cicleData.textColor);
                // The fill is drawn before the outline so the ring shows on top; both share one
                // radius, and the outline uses the paint's stroke width of 2.
                if (cicleData.showIn) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(cicleData.cicleInColor);
                    canvas.drawCircle(point.x, point.y, cicleData.cicleRadius, mPaint);
                }
                if (cicleData.showOut) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setColor(cicleData.cicleOutColor);
                    canvas.drawCircle(point.x, point.y, cicleData.cicleRadius, mPaint);
                }
            }
            //click cicle
            if (day == clickDay) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mConfig.clickCicleColor);
                canvas.drawCircle(point.x, point.y, mConfig.clickRadius, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            //text
            mPaint.setTextSize(mConfig.dayTextSize);
            // Text colour priority: the selected day first, then that day's CicleData, then the
            // default colour.
            if (day == clickDay) {
                mPaint.setColor(mConfig.clickTextColor);
            } else if (mConfig.cicleDataMap != null && mConfig.cicleDataMap.get(day) != null) {
                mPaint.setColor(mConfig.cicleDataMap.get(day).textColor);
            } else {
                mPaint.setColor(mConfig.dayTextColor);
            }
            int dy = (mRect.bottom - mRect.top) / 2 - mRect.bottom;
            canvas.drawText(content, point.x - mRect.width() / 2 - 1, point.y + dy, mPaint);
        }
    }

    /**
     * True only when both are non-null and share year, month and day of month; time of day is
     * ignored.
     */
    boolean compareTime(Calendar time1, Calendar time2) {
        boolean same = false;
        if (time1 != null && time2 != null) {
            if (time1.get(Calendar.YEAR) == time2.get(Calendar.YEAR)
                    && time1.get(Calendar.MONTH) == time2.get(Calendar.MONTH) &&
                    time1.get(Calendar.DAY_OF_MONTH) == time2.get(Calendar.DAY_OF_MONTH)) {
                same = true;
            }
        }
        return same;
    }

    void drawPointTest(Canvas canvas) {
        mPaint.setColor(Color.GREEN);
        for (PointXY point : mWeekPoints) {
            canvas.drawCircle(point.x, point.y, 2, mPaint);
        }
        for (PointXY point : mDaysPoints) {
            canvas.drawCircle(point.x, point.y, 2, mPaint);
        }
    }

    /**
     * Column i sits xBetweenWidth * i right of the left padding, and each row of days sits
     * yBetweenWidth below the previous, starting under the header and monthDayTopPadding.
     */
    void caculatePoints() {
        int weekY = getPaddingTop() + mConfig.weekHeight / 2;
        for (int i = 0; i < WEEK_INT_ARR.length; i++) {
            int x = getPaddingLeft() + mConfig.xBetweenWidth * i;
            mWeekPoints[i].x = x;
            mWeekPoints[i].y = weekY;
        }
        int dayX = getPaddingLeft();
        int dayY = getPaddingTop() + mConfig.weekHeight + 0 * mConfig.yBetweenWidth + mConfig.monthDayTopPadding;
        int rows = 0;
        Calendar clone = (Calendar) mCalendar.clone();
        int dayCount = clone.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> sortList = Arrays.asList(Arrays.stream(mConfig.weekSort).boxed().toArray(Integer[]::new));
        for (int i = 0; i < dayCount; i++) {
            if (i > mDaysPoints.length - 1) {
                continue;
            }
            clone.set(Calendar.DAY_OF_MONTH, i + 1);
            int week = clone.get(Calendar.DAY_OF_WEEK);
            // With the default Sunday-first order and a month starting on Wednesday, day 1 lands
            // in column 3, and day 4, a Saturday in column 6, closes the first row.
            int index = sortList.indexOf(week);
            dayX = getPaddingLeft() + mConfig.xBetweenWidth * index;
            mDaysPoints[i].x = dayX;
            mDaysPoints[i].y = dayY;
            // last column of the week reached: move to the next row
            if (index == WEEK_INT_ARR.length - 1) {
                rows++;
                dayY = getPaddingTop() + mConfig.weekHeight + rows * mConfig.yBetweenWidth + mConfig.monthDayTopPadding;
            }
        }
    }

    /**
     * Uses its own Calendar rather than mCalendar, so setMonthConfig can call it before mCalendar
     * is built; returns 0 when there is no config.
     */
    int getMonthLines() {
        if (mConfig == null) {
            return 0;
        }
        int lines = 0;
        Calendar clone = Calendar.getInstance();
        clone.set(Calendar.YEAR, mConfig.year);
        clone.set(Calendar.MONTH, mConfig.month - 1);
        clone.set(Calendar.DAY_OF_MONTH, 1);
        int maxDay = clone.getActualMaximum(Calendar.DAY_OF_MONTH);
        int firstDayWeek = clone.get(Calendar.DAY_OF_WEEK);
        logPrint(TAG, "getMonthLines week >>" + firstDayWeek);
        Integer[] sortArrStr = Arrays.stream(mConfig.weekSort).boxed().toArray(Integer[]::new);
        List<Integer> sortList = Arrays.asList(sortArrStr);
        int index = sortList.indexOf(firstDayWeek);
        // days left after the first row, split into full weeks
        int other = maxDay - (WEEK_INT_ARR.length - index);
        // For 31 days starting in column 5, the first row holds 2 days, leaving 29, and ceil(29 /
        // 7) + 1 = 6 rows; 28 days starting in column 0 leave 21, giving 4 rows.
        lines = (int) Math.ceil(other / 7f);
        lines += 1;
        logPrint(TAG, "getMonthLines lines >>" + lines);
        return lines;
    }

    /**
     * Inner and non-static, so each instance belongs to a view, and onMeasure writes xBetweenWidth
     * and yBetweenWidth back into it under exact specs. Sizes are in pixels, weekSort lists
     * DAY_OF_WEEK values in column order, cicleDataMap is keyed by 1-based day, and clickRadius
     * serves as both highlight and tap radius.
     */
    public class MonthConfig {
        public int year = Calendar.getInstance().get(Calendar.YEAR);
        //1-12
        public int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        public int[] weekSort = new int[]{1, 2, 3, 4, 5, 6, 7};
        public int weekHeight = 30;
        public int weekTextColor = Color.BLACK;
        public int weekTextSize = 12;
        public int dayTextColor = Color.BLACK;
        public int dayTextSize = 12;
        public int xBetweenWidth = 35;
        public int yBetweenWidth = 30;
        public int monthDayTopPadding = 14;
        public boolean showToday = true;
        public Map<Integer, CicleData> cicleDataMap;
        public int clickRadius = 10;
        public int clickCicleColor = Color.BLACK;
        public int clickTextColor = Color.BLUE;
    }

    /**
     * Per-day decoration: showIn fills a circle with cicleInColor, showOut strokes one with
     * cicleOutColor, and textColor colours the number unless that day is selected.
     */
    public static class CicleData {
        public int day = 0;
        public boolean showOut = false;
        public int cicleOutColor = Color.BLACK;
        public boolean showIn = false;
        public int cicleInColor = Color.BLUE;
        public int cicleRadius = 10;
        public int textColor = Color.GREEN;
    }

    class PointXY {
        int x = 0;
        int y = 0;
    }

    //event
    public interface ClickDayListener {
        void onClick(int year, int month, int day);
    }

    public void setOnClickDayListener(ClickDayListener listener) {
        this.mClickDayListener = listener;
    }

    /**
     * A gesture counts as a tap only if it never moves mTouchSlop away from its down point and a
     * listener is set; the tap then selects the day under it and redraws.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPreX = event.getX();
                mPreY = event.getY();
                mIsMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mPreX;
                float dy = y - mPreY;
                double lenght = Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2));
                if (lenght >= mTouchSlop) {
                    mIsMove = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!mIsMove && mClickDayListener != null) {
                    int day = getRecentClickDay((int) x, (int) y);
                    if (day > -1) {
                        clickDay = day;
                        mClickDayListener.onClick(mConfig.year, mConfig.month, day);
                        postInvalidate();
                    }
                }
                break;
        }
        // Returning true whenever a listener is set keeps this view receiving the gesture's MOVE
        // and UP events after DOWN.
        return super.onTouchEvent(event) || mClickDayListener != null;
    }

    /**
     * Scans the days in order and returns the first whose centre lies within clickRadius,
     * inclusive, using positions from the last draw: with radius 10, a touch 6 px right and 8 px
     * below a centre is exactly 10 away and hits; otherwise -1.
     */
    int getRecentClickDay(int x, int y) {
        int dlX = x;
        int dlY = y;
        int days = mConfig.clickRadius;
        for (int i = 0; i < mDaysPoints.length; i++) {
            PointXY point = mDaysPoints[i];
            int bdX = point.x;
            int bdY = point.y;
            double lenght = Math.sqrt(Math.pow(bdX - dlX, 2) + Math.pow(bdY - dlY, 2));
            if (lenght <= days) {
                return i + 1;
            }
        }
        return -1;
    }


    void logPrint(String tag, String text) {
    }
}
