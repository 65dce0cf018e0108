package com.landavo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.landavo.account.custom.MonthBean;
import com.landavo.account.custom.MonthSingleSelectView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The month grid: its height follows the month's rows, and a tap picks the day under it. */
@RunWith(RobolectricTestRunner.class)
public class MonthSingleSelectViewTest {
    // At density 1: title 20, weekday header 32, each day row 36.
    static final int TITLE_AND_WEEKS = 52, ROW = 36;

    static MonthSingleSelectView shown(MonthBean month) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        MonthSingleSelectView v = new MonthSingleSelectView(a);
        v.setDate(month, 0);
        a.setContentView(v);
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    static void tap(MonthSingleSelectView v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aSixRowMonthAfterAFiveRowOneGrowsTheView() {
        // December 2026 starts on a Tuesday (5 rows); August 2026 on a Saturday (6 rows).
        MonthSingleSelectView v = shown(new MonthBean(2026, 12));
        assertEquals(TITLE_AND_WEEKS + 5 * ROW, v.getHeight());
        v.setDate(new MonthBean(2026, 8), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TITLE_AND_WEEKS + 6 * ROW, v.getHeight());
    }

    @Test
    public void aTapPicksTheDayUnderItAndNotOnTheWeekdayHeader() {
        MonthSingleSelectView v = shown(new MonthBean(2026, 12));
        List<Long> picked = new ArrayList<>();
        v.setMonthClickListener(picked::add);
        // The 1st is a Tuesday: the third column of the first row.
        float x = 2.5f * (v.getWidth() / 7);
        tap(v, x, TITLE_AND_WEEKS - 16);
        assertTrue(picked.isEmpty());
        tap(v, x, TITLE_AND_WEEKS + ROW / 2f);
        assertEquals(List.of(20261201L), picked);
    }
}
