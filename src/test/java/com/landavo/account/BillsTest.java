/*
 * Robolectric tests for the monthly and yearly bills under the me tab and for the statistics on
 * the chart tab. Each test starts a fresh process, writes ledger entries for the signed-in user
 * straight into the backend through Stats.addEntry, then clicks through the tabs and waits with
 * AppDriver.idleUntil for the expected row count or text. The tests build dates from the current
 * year and today, so the screens' default periods (this year, this month) take in the right
 * entries.
 */
package com.landavo.account;

import static com.landavo.account.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.custom.CoordinateLineView;
import com.landavo.account.data.UserInfo;
import com.landavo.account.page.Home2Activity;
import com.landavo.account.page.Home4Activity;
import com.landavo.account.page.MeZdYmActivity;
import com.landavo.account.page.MeZdYmDetailActivity;
import com.landavo.backend.Stats;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Monthly bills (me tab) and statistics (chart tab) over entries the test adds. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    /**
     * Entries dated in Y fall in the default year, and entries in Y - 1 act as last year's data.
     */
    static final int Y = LocalDate.now().getYear();

    @Before
    public void setUp() throws Exception {
        AppDriver.newProcess();
    }

    static void add(String category, double money, LocalDate day) {
        // The entry belongs to the current user, and the day is passed as LocalDate's ISO text
        // such as 2024-01-10.
        Stats.addEntry(UserInfo.ins().onlyId, category, money, day.toString());
    }

    static MeZdYmActivity openBills() {
        // The bills page is reached from the me tab through its ll_4 item.
        AppDriver.start().findViewById(R.id.home_tab4).performClick();
        AppDriver.follow(Home4Activity.class, 5000).findViewById(R.id.ll_4).performClick();
        return AppDriver.follow(MeZdYmActivity.class, 5000);
    }

    /** The chart tab once its first reply (this month, nothing yet) is shown. */
    static Home2Activity openStats() {
        AppDriver.start().findViewById(R.id.home_tab2).performClick();
        Home2Activity stats = AppDriver.follow(Home2Activity.class, 5000);
        // Waiting for the zero total makes sure the first reply has arrived before a test adds
        // entries, so later totals come from fresh requests.
        AppDriver.idleUntil(() -> "总支出：0.00".equals(text(stats, R.id.tv_allout)), 5000);
        return stats;
    }

    @Test
    public void monthsListTotalsAndOneMonthShowsItsRanking() {
        MainActivity main = AppDriver.start();
        add("工资", 1000, LocalDate.of(Y, 1, 10));
        add("奖金", 200, LocalDate.of(Y, 1, 12));
        add("餐饮", 30, LocalDate.of(Y, 1, 5));
        add("交通", 12.5, LocalDate.of(Y, 1, 20));
        add("餐饮", 40, LocalDate.of(Y, 2, 3));
        // The last-year entry stays out of this year's totals: income is 1000 + 200 = 1200.00,
        // spending is 30 + 12.5 + 40 = 82.50, and the balance is 1117.50.
        add("餐饮", 5, LocalDate.of(Y - 1, 12, 20));
        main.findViewById(R.id.home_tab4).performClick();
        AppDriver.follow(Home4Activity.class, 5000).findViewById(R.id.ll_4).performClick();
        MeZdYmActivity bills = AppDriver.follow(MeZdYmActivity.class, 5000);
        RecyclerView list = bills.findViewById(R.id.recyclerview);
        // There is one row per month with entries, newest first: February at row 0, with a balance
        // of -40.00, and January at row 1.
        AppDriver.idleUntil(() -> list.getChildCount() == 2, 5000);
        assertEquals("1117.50", text(bills, R.id.tv_yget));
        assertEquals("1200.00", text(bills, R.id.tv_yin));
        assertEquals("82.50", text(bills, R.id.tv_yout));
        assertEquals("2月", text(list.getChildAt(0), R.id.tv_m));
        assertEquals("-40.00", text(list.getChildAt(0), R.id.tv_remain));

        list.getChildAt(1).performClick();
        MeZdYmDetailActivity month = AppDriver.follow(MeZdYmDetailActivity.class, 5000);
        RecyclerView rank = month.findViewById(R.id.recyclerview_rank);
        AppDriver.idleUntil(() -> rank.getChildCount() == 2, 5000);
        assertEquals(Y + "年1月账单", text(month, R.id.page_title));
        // For January, spending is 30 + 12.5 = 42.50 and the balance is 1200 - 42.50 = 1157.50.
        // The daily average is 42.50 / 31 = 1.37. The last-month figure is the previous December's
        // -5.00, and the largest single amount is 1000.
        assertEquals("42.50", text(month, R.id.tv_monthout));
        assertEquals("1157.50", text(month, R.id.tv_yin));
        assertEquals("1.37", text(month, R.id.tv_dayave));
        assertEquals("-5.00", text(month, R.id.tv_lyin));
        assertEquals("1000.0", text(month, R.id.tv_daymax));
        assertEquals("工资", text(rank.getChildAt(0), R.id.tv_type));
        assertEquals("200.00", text(rank.getChildAt(1), R.id.tv_num));
        RecyclerView types = month.findViewById(R.id.recyclerview_type);
        // The top type share is 1000 / 1200 = 83.3%, and the line chart has one x point for each
        // of January's 31 days.
        assertEquals("83.3%", text(types.getChildAt(0), R.id.tv_per));
        assertEquals(31, ((CoordinateLineView) month.findViewById(R.id.moreLineView)).getXYData().xData.length);

        month.findViewById(R.id.ll_save).performClick();
        // Saving writes the page image into the shared images collection through the content
        // resolver.
        assertEquals("保存成功", AppDriver.lastToast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(month.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void yearWithoutEntriesShowsNoDataAndYearlyModeListsYears() {
        MeZdYmActivity bills = openBills();
        RecyclerView list = bills.findViewById(R.id.recyclerview);
        AppDriver.idleUntil(() -> bills.findViewById(R.id.nodata).getVisibility() == View.VISIBLE, 5000);
        assertEquals(0, list.getChildCount());
        assertEquals("0.00", text(bills, R.id.tv_yout));
        // The entry is added after the empty year is shown; the switch to yearly mode then makes a
        // new request that picks it up.
        add("餐饮", 25, LocalDate.of(Y - 1, 6, 15));
        bills.findViewById(R.id.tv_out).performClick();
        AppDriver.idleUntil(() -> list.getChildCount() == 1, 5000);
        assertEquals((Y - 1) + "年", text(list.getChildAt(0), R.id.tv_m));
        assertEquals(View.GONE, bills.findViewById(R.id.nodata).getVisibility());
    }

    @Test
    public void monthTopThreeHoldsThreeCategories() {
        MainActivity main = AppDriver.start();
        String[] categories = {"工资", "奖金", "理财", "其他"};
        for (int n = 0; n < categories.length; n++) {
            // The categories get amounts of 100, 200, 300 and 400, so the ranking lists all four
            // while the top-three list keeps three, with the 400 category first.
            add(categories[n], 100 * (n + 1), LocalDate.of(Y, 1, 10));
        }
        main.findViewById(R.id.home_tab4).performClick();
        AppDriver.follow(Home4Activity.class, 5000).findViewById(R.id.ll_4).performClick();
        RecyclerView list = AppDriver.follow(MeZdYmActivity.class, 5000).findViewById(R.id.recyclerview);
        AppDriver.idleUntil(() -> list.getChildCount() == 1, 5000);
        list.getChildAt(0).performClick();
        MeZdYmDetailActivity month = AppDriver.follow(MeZdYmDetailActivity.class, 5000);
        RecyclerView rank = month.findViewById(R.id.recyclerview_rank);
        AppDriver.idleUntil(() -> rank.getChildCount() == 4, 5000);
        RecyclerView top3 = month.findViewById(R.id.recyclerview_top3);
        assertEquals(3, top3.getAdapter().getItemCount());
        assertEquals("其他", text(top3.getChildAt(0), R.id.tv_type));
    }

    @Test
    public void statisticsFollowPeriodAndPurpose() {
        Home2Activity stats = openStats();
        LocalDate today = LocalDate.now();
        add("餐饮", 30, today);
        add("交通", 12.5, today);
        add("工资", 1000, today);
        add("餐饮", 40, today.minusMonths(1).withDayOfMonth(1));
        stats.findViewById(R.id.tvmonth).performClick();
        // This month's spending is 30 + 12.5 = 42.50, and the ranking holds the two spending
        // categories, with the 30.00 one first.
        AppDriver.idleUntil(() -> "总支出：42.50".equals(text(stats, R.id.tv_allout)), 5000);
        RecyclerView rank = stats.findViewById(R.id.recyclerview);
        AppDriver.idleUntil(() -> rank.getChildCount() == 2, 5000);
        assertEquals("餐饮", text(rank.getChildAt(0), R.id.tv_name));
        assertEquals("30.00", text(rank.getChildAt(0), R.id.tv_num));
        // Stepping back to last month shows the 40 entry, switching to income shows none for that
        // month, and stepping forward again shows this month's 1000 income.
        stats.findViewById(R.id.tv_s_left).performClick();
        AppDriver.idleUntil(() -> "总支出：40.00".equals(text(stats, R.id.tv_allout)), 5000);
        stats.findViewById(R.id.tv_in).performClick();
        AppDriver.idleUntil(() -> "总支出：0.00".equals(text(stats, R.id.tv_allout)), 5000);
        stats.findViewById(R.id.tv_s_right).performClick();
        AppDriver.idleUntil(() -> "总支出：1000.00".equals(text(stats, R.id.tv_allout)), 5000);
    }

    @Test
    public void periodPresetsCoverTheirDays() {
        Home2Activity stats = openStats();
        LocalDate today = LocalDate.now();
        // The amounts double and lie 2, 10, 20, 50, 200 and 400 days back, so each wider preset
        // adds exactly one entry and the 400-day one is never counted.
        add("餐饮", 10, today.minusDays(2));
        add("交通", 20, today.minusDays(10));
        add("购物", 40, today.minusDays(20));
        add("购物", 80, today.minusDays(50));
        add("购物", 160, today.minusDays(200));
        add("购物", 320, today.minusDays(400));
        stats.findViewById(R.id.tvdate).performClick();
        String[] totals = {"10.00", "30.00", "70.00", "150.00", "310.00"};
        // The presets give 7, 15, 30 and 90 daily x points, and then 12 monthly ones.
        int[] slots = {7, 15, 30, 90, 12};
        for (int i = 0; i < totals.length; i++) {
            stats.findViewById(R.id.tv_stime).performClick();
            RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
            AppDriver.idleUntil(() -> grid.getChildCount() == 5, 5000);
            grid.getChildAt(i).performClick();
            String want = "总支出：" + totals[i];
            AppDriver.idleUntil(() -> want.equals(text(stats, R.id.tv_allout)), 5000);
            Object[] x = ((CoordinateLineView) stats.findViewById(R.id.moreLineView)).getXYData().xData;
            assertEquals(slots[i], x.length);
        }
        // In the twelve-month preset the last x label is the current month.
        assertEquals(today.getMonthValue() + "月", ((CoordinateLineView) stats.findViewById(R.id.moreLineView)).getXYData().xData[11]);
    }
}
