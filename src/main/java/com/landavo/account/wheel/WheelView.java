/*
 * The wheel's position is the centred row mCurrent plus a pixel offset mOffset, and every move
 * goes through scrollByPx. Touch moves call scrollByPx directly. On release, onTouchEvent turns
 * the fling velocity into a whole-row target and starts the Scroller. The mStep runnable then
 * replays the Scroller's progress through scrollByPx once per animation frame. When the Scroller
 * finishes, mStep zeroes the offset and notifies the listener. A touch-down or setCurrentItem
 * cancels a running settle.
 */
package com.landavo.account.wheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.landavo.account.R;

/**
 * Vertical picker: the adapter's items are drawn one per row, the selected one centred between two
 * divider lines. Dragging scrolls it; on release it flings and settles on the row nearest the
 * centre, then tells the OnItemSelectedListener. setCurrentItem moves it without telling.
 */
public class WheelView extends View {

    /**
     * Used only for the wanted height in onMeasure; onDraw fills whatever height the view gets.
     */
    private static final int VISIBLE_ITEMS = 5;
    /** A fling travels as far as its release speed covers in this many seconds. */
    private static final float FLING_SECONDS = 0.3f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    /**
     * A release slower than this, in px/s, settles on the nearest row without flinging.
     */
    private final int mMinFling;
    private final int mGravity, mTextColorCenter, mTextColorOut, mDividerColor;
    private final float mItemHeight;
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic;
    /**
     * Always inside the items' range through fix, or 0 when there are none.
     */
    private int mCurrent;
    /** How far the rows are pulled up past mCurrent, in px; within half a row once settled. */
    private float mOffset;
    /**
     * The previous touch y, so each move scrolls by the finger's change only.
     */
    private float mLastY;
    /**
     * The Scroller y already applied, so each frame passes only the new part to scrollByPx.
     */
    private int mLastScrollY;
    private VelocityTracker mTracker;

    /**
     * Runs once per animation frame until the Scroller finishes, then reposts itself no more.
     */
    private final Runnable mStep = new Runnable() {
        @Override
        public void run() {
            mScroller.computeScrollOffset();
            scrollByPx(mScroller.getCurrY() - mLastScrollY);
            mLastScrollY = mScroller.getCurrY();
            if (!mScroller.isFinished()) {
                postOnAnimation(this);
            } else {
                // Zeroing drops any remainder left by Math.round(distance), so the target row ends
                // exactly centred.
                mOffset = 0;
                if (mListener != null && count() > 0) {
                    mListener.onItemSelected(mCurrent);
                }
            }
            invalidate();
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.wheelView);
        mGravity = a.getInt(R.styleable.wheelView_gravity, Gravity.CENTER);
        mTextColorCenter = a.getColor(R.styleable.wheelView_textColorCenter, 0xFF2A2A2A);
        mTextColorOut = a.getColor(R.styleable.wheelView_textColorOut, 0xFFA8A8A8);
        mDividerColor = a.getColor(R.styleable.wheelView_dividerColor, 0xFFD5D5D5);
        float textSize = a.getDimension(R.styleable.wheelView_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        // With 16sp text and the default multiplier of 2, rows are 32sp tall.
        mItemHeight = textSize * a.getFloat(R.styleable.wheelView_lineSpacingMultiplier, 2f);
        // The TypedArray is recycled only after every attribute has been read from it.
        a.recycle();
        mPaint.setTextSize(textSize);
        mScroller = new Scroller(context);
        mMinFling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        // Re-clamps the index for the new item count and stops a settle; requestLayout remeasures
        // the width for the new items.
        setCurrentItem(mCurrent);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** An index outside the items wraps round when cyclic, else it is clamped to the first or last. */
    public void setCurrentItem(int index) {
        // Stopping the Scroller and mStep first keeps a settle already running from moving the
        // wheel off this index or calling the listener.
        mScroller.forceFinished(true);
        removeCallbacks(mStep);
        mCurrent = fix(index);
        mOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrent;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int fix(int index) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        // In cyclic mode floorMod wraps, so -1 with 5 items gives 4; otherwise the index is
        // clamped, so 7 gives 4.
        return mCyclic ? Math.floorMod(index, n) : Math.max(0, Math.min(n - 1, index));
    }

    private String text(int index) {
        return String.valueOf(mAdapter.getItem(index));
    }

    /** Moves the rows up by dy px, changing mCurrent each time a row passes the centre. */
    private void scrollByPx(float dy) {
        int n = count();
        if (n == 0) {
            return;
        }
        float half = mItemHeight / 2;
        mOffset += dy;
        // Each pass moves one row. With 40px rows, an offset of 50 exceeds 20, so mCurrent goes up
        // by one and the offset becomes 10. In non-cyclic mode this stops at the last row.
        while (mOffset > half && (mCyclic || mCurrent < n - 1)) {
            mCurrent = fix(mCurrent + 1);
            mOffset -= mItemHeight;
        }
        while (mOffset < -half && (mCyclic || mCurrent > 0)) {
            mCurrent = fix(mCurrent - 1);
            mOffset += mItemHeight;
        }
        // At either end the offset cannot pass half a row, so dragging beyond the first or last
        // item halts there.
        mOffset = Math.max(-half, Math.min(half, mOffset));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the widest item's text plus padding and the height is five rows;
        // resolveSize lets the parent's spec override both.
        float textWidth = 0;
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, mPaint.measureText(text(i)));
        }
        setMeasuredDimension(
                resolveSize((int) textWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, half = mItemHeight / 2;
        mPaint.setColor(mDividerColor);
        // The dividers mark the centre row and are drawn even when there are no items.
        canvas.drawLine(0, cy - half, getWidth(), cy - half, mPaint);
        canvas.drawLine(0, cy + half, getWidth(), cy + half, mPaint);
        int n = count();
        if (n == 0) {
            return;
        }
        float x;
        int hGravity = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (hGravity == Gravity.LEFT) {
            mPaint.setTextAlign(Paint.Align.LEFT);
            x = getPaddingLeft();
        } else if (hGravity == Gravity.RIGHT) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            x = getWidth() - getPaddingRight();
        } else {
            mPaint.setTextAlign(Paint.Align.CENTER);
            x = getWidth() / 2f;
        }
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Draws enough rows to reach past both edges. For example, a height of 200 with 40px rows
        // gives ceil(2.5)+1 = 4, so i runs from -4 to 4.
        int rows = (int) Math.ceil(cy / mItemHeight) + 1;
        for (int i = -rows; i <= rows; i++) {
            int index = mCurrent + i;
            if (mCyclic) {
                index = fix(index);
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = cy + i * mItemHeight - mOffset;
            // The row takes the centre colour only while its middle lies between the dividers.
            mPaint.setColor(Math.abs(y - cy) < half ? mTextColorCenter : mTextColorOut);
            // Ascent is negative, so subtracting (ascent+descent)/2 centres the glyphs vertically
            // on y.
            canvas.drawText(text(index), x, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // One tracker serves each gesture; it is recycled and cleared on up or cancel.
        if (mTracker == null) {
            mTracker = VelocityTracker.obtain();
        }
        mTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a settle, so the finger catches the wheel where it is.
                mScroller.forceFinished(true);
                removeCallbacks(mStep);
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, which brings later items to the centre.
                scrollByPx(mLastY - event.getY());
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracker.computeCurrentVelocity(1000);
                float velocity = mTracker.getYVelocity();
                mTracker.recycle();
                mTracker = null;
                // An upward release at -2000 px/s with 40px rows gives round(2000 × 0.3 / 40) = 15
                // rows forward.
                int rows = Math.abs(velocity) > mMinFling ? Math.round(-velocity * FLING_SECONDS / mItemHeight) : 0;
                if (!mCyclic) {
                    // In non-cyclic mode the target is clamped to the ends, and rows becomes the
                    // clamped distance.
                    rows = fix(mCurrent + rows) - mCurrent;
                }
                // Subtracting mOffset makes the target row land centred; with 0 rows this simply
                // snaps back to the nearest row.
                float distance = rows * mItemHeight - mOffset;
                mLastScrollY = 0;
                // The duration is 200 ms plus 1 ms per pixel, capped at 600 more, so 200 to 800
                // ms.
                mScroller.startScroll(0, 0, 0, Math.round(distance), 200 + Math.min(600, (int) Math.abs(distance)));
                postOnAnimation(mStep);
                break;
        }
        // Returns true for every event, so the wheel receives the whole gesture.
        return true;
    }
}
