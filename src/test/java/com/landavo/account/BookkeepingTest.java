/*
 * Exercises the main screen's add button, the home tab and the me-tab pages through their widgets,
 * then checks what reached the backend by reading the user's ledger in Store. Every wait polls the
 * main looper through AppDriver.idleUntil. row and find locate list rows and labels by the text
 * they show rather than by position. The entry page must be opened through openNote, which waits
 * until the page holds its account property. saveEntry builds on openNote, picks a cash account it
 * creates if the user has none, and closes the page so the next call opens a fresh one.
 */
package com.landavo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.data.UserInfo;
import com.landavo.account.page.Home1Activity;
import com.landavo.account.page.MeTypeManageActivity;
import com.landavo.account.page.MeZbActivity;
import com.landavo.account.page.MeZbAddActivity;
import com.landavo.account.page.MxSearchActivity;
import com.landavo.account.page.MxYsActivity;
import com.landavo.account.page.NoteOneActivity;
import com.landavo.account.page.NoteOneAddActivity;
import com.landavo.account.utils.AppUtils;
import com.landavo.account.wheel.WheelView;
import com.landavo.backend.Books;
import com.landavo.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

/** Entries, categories, account books, budgets and search, from the main screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class BookkeepingTest {
    /**
     * The current month as 1 to 12 without padding, taken when the class loads; Calendar.MONTH
     * counts from 0.
     */
    static final String MONTH = String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1);

    @Before
    public void setUp() throws Exception {
        AppDriver.newProcess();
    }

    @Test
    public void entryWithDateAndRemarkShowsInItsMonth() {
        MainActivity main = AppDriver.start();
        NoteOneActivity note = openNote(main);
        row(note.findViewById(R.id.recyclerview), "购物").performClick();
        // Keys 1, 2, point and 5 make the amount 12.5.
        keys(note.getWindow().getDecorView(), R.id.tv_one, R.id.tv_two, R.id.tv_point, R.id.tv_five);
        ((TextView) note.findViewById(R.id.edt_remain)).setText("午饭");
        pickAccount(note);
        note.findViewById(R.id.tv_date).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        WheelView days = date.findViewById(R.id.wheel_view3);
        // Dragging up by a fifth of the wheel's height moves the day; the chosen day is read back
        // from the wheel, whose items count from 0.
        drag(days, -days.getHeight() / 5f);
        int day = days.getCurrentItem() + 1;
        date.findViewById(R.id.btn_sure).performClick();
        note.findViewById(R.id.tv_next).performClick();
        AppDriver.idleUntil(() -> "保存成功".equals(AppDriver.lastToast()), 5000);
        Books.Entry e = ledger().entries.get(0);
        assertEquals(12.5, e.money, 0);
        assertEquals("午饭", e.remark);
        // useTime starts with yyyy-MM-dd, so characters 8 to 10 are the day.
        assertEquals(day, Integer.parseInt(e.useTime.substring(8, 10)));
        View list = openHome(main).findViewById(R.id.recyclerview);
        AppDriver.idleUntil(() -> find(list, "-12.5") != null, 5000);
        assertNotNull(find(list, "购物"));
        // The day header joins the month, the day and the weekday AppUtils.getWeek gives for the
        // entry's date.
        assertNotNull(find(list, MONTH + "月" + day + "日 星期" + AppUtils.getWeek(e.useTime.substring(0, 10))));
    }

    @Test
    public void categoryAddedThenDeleted() {
        NoteOneActivity note = openNote(AppDriver.start());
        note.findViewById(R.id.tv_set).performClick();
        MeTypeManageActivity manage = AppDriver.follow(MeTypeManageActivity.class, 5000);
        manage.findViewById(R.id.ll_add).performClick();
        NoteOneAddActivity add = AppDriver.follow(NoteOneAddActivity.class, 5000);
        ((TextView) add.findViewById(R.id.et_name)).setText("宠物");
        row(add.findViewById(R.id.recyclerview), "娱乐").performClick();
        add.findViewById(R.id.btn_sure).performClick();
        AppDriver.idleUntil(add::isFinishing, 5000);
        RecyclerView types = manage.findViewById(R.id.recyclerview);
        View pet = row(types, "宠物");
        // row times out unless the new category also shows on the entry page.
        row(note.findViewById(R.id.recyclerview), "宠物");
        pet.findViewById(R.id.img_del).performClick();
        AppDriver.idleUntil(() -> "删除成功".equals(AppDriver.lastToast()) && find(types, "宠物") == null, 5000);
        // After the delete the ledger holds 8 expense categories, those with classificationType 0.
        assertEquals(8, ledger().categories.stream().filter(c -> c.classificationType == 0).count());
    }

    @Test
    public void deletedCategoryGoneFromBudgetPicker() {
        MainActivity main = AppDriver.start();
        openNote(main).findViewById(R.id.tv_set).performClick();
        MeTypeManageActivity manage = AppDriver.follow(MeTypeManageActivity.class, 5000);
        row(manage.findViewById(R.id.recyclerview), "餐饮").findViewById(R.id.img_del).performClick();
        AppDriver.idleUntil(() -> "删除成功".equals(AppDriver.lastToast()), 5000);
        Home1Activity home = openHome(main);
        // The budget row shows once the home tab's reply arrives, before the budget page is
        // opened.
        AppDriver.idleUntil(() -> find(home.findViewById(R.id.ys_recyclerview), MONTH + "预算 未设置") != null, 5000);
        home.findViewById(R.id.ll_ys).performClick();
        AppDriver.follow(MxYsActivity.class, 5000).findViewById(R.id.btn_sure).performClick();
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        // Waiting for 购物 first proves the picker has filled, so the missing 餐饮 is not just a reply
        // still on its way.
        row(grid, "购物");
        assertNull(find(grid, "餐饮"));
    }

    @Test
    public void booksAddedUsedAndDeleted() {
        Home1Activity home = openHome(AppDriver.start());
        AppDriver.idleUntil(() -> "默认账本".contentEquals(((TextView) home.findViewById(R.id.tv_name)).getText()), 5000);
        home.findViewById(R.id.ll_zb).performClick();
        MeZbActivity books = AppDriver.follow(MeZbActivity.class, 5000);
        books.findViewById(R.id.ll_add).performClick();
        MeZbAddActivity add = AppDriver.follow(MeZbAddActivity.class, 5000);
        ((TextView) add.findViewById(R.id.et_name)).setText("旅");
        add.findViewById(R.id.btn_sure).performClick();
        // A one-character name is refused; the two-character name below is accepted.
        assertEquals("请输入账本名称", AppDriver.lastToast());
        ((TextView) add.findViewById(R.id.et_name)).setText("旅行");
        add.findViewById(R.id.btn_sure).performClick();
        RecyclerView list = books.findViewById(R.id.recyclerview);
        row(list, "旅行").findViewById(R.id.ll_use).performClick();
        AppDriver.idleUntil(() -> "旅行".contentEquals(((TextView) home.findViewById(R.id.tv_name)).getText()), 5000);
        row(list, "默认账本").findViewById(R.id.ll_del).performClick();
        // Deleting a book asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById(R.id.diag_common_msg_btnsure).performClick();
        AppDriver.idleUntil(() -> {
            PeopleTest.frame(list);
            return "删除成功".equals(AppDriver.lastToast()) && find(list, "默认账本") == null;
        }, 5000);
        // Only the new book remains.
        assertEquals(1, ledger().books.size());
    }

    @Test
    public void budgetsCountTheMonthsExpenses() {
        MainActivity main = AppDriver.start();
        // An expense of 15 this month.
        saveEntry(main, "购物", "午饭", R.id.tv_one, R.id.tv_five);
        Home1Activity home = openHome(main);
        RecyclerView total = home.findViewById(R.id.ys_recyclerview);
        row(total, MONTH + "预算 未设置").performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        // A month budget of 60 makes the 15 spent 25%.
        keys(pad.getWindow().getDecorView(), R.id.tv_six, R.id.tv_zero);
        pad.findViewById(R.id.tv_sure).performClick();
        AppDriver.idleUntil(() -> find(total, "25%") != null, 5000);
        home.findViewById(R.id.ll_ys).performClick();
        MxYsActivity ys = AppDriver.follow(MxYsActivity.class, 5000);
        ys.findViewById(R.id.btn_sure).performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview), "购物").performClick();
        pad = ShadowDialog.getLatestDialog();
        assertEquals(MONTH + "月购物预算", ((TextView) pad.findViewById(R.id.page_title)).getText().toString());
        // A 购物 budget of 20 leaves 20 - 15 = 5.0, with 25% used.
        keys(pad.getWindow().getDecorView(), R.id.tv_two, R.id.tv_zero);
        pad.findViewById(R.id.tv_sure).performClick();
        View shop = row(ys.findViewById(R.id.recyclerview), "购物");
        assertEquals("5.0", ((TextView) shop.findViewById(R.id.tv_remain)).getText().toString());
        assertEquals("25%", ((TextView) shop.findViewById(R.id.tv_per)).getText().toString());
        total.getChildAt(0).findViewById(R.id.imgHide).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.diag_common_msg_btnsure).performClick();
        AppDriver.idleUntil(() -> total.getChildCount() == 0, 5000);
        // Hiding the total budget is stored locally under open_ys_key.
        assertEquals("1", AppUtils.getLocalStorage("open_ys_key"));
    }

    @Test
    public void searchFindsEntriesByText() {
        MainActivity main = AppDriver.start();
        // Amounts of 9 and 3 with the remarks 买书 and 地铁; the home list shows them as -9.0 and
        // -3.0.
        saveEntry(main, "购物", "买书", R.id.tv_nine);
        saveEntry(main, "交通", "地铁", R.id.tv_three);
        Home1Activity home = openHome(main);
        AppDriver.idleUntil(() -> find(home.findViewById(R.id.recyclerview), "-3.0") != null, 5000);
        home.findViewById(R.id.ll_search).performClick();
        MxSearchActivity search = AppDriver.follow(MxSearchActivity.class, 5000);
        View list = search.findViewById(R.id.recyclerview);
        ((TextView) search.findViewById(R.id.edt_search)).setText("书");
        AppDriver.idleUntil(() -> find(list, "-9.0") != null, 5000);
        assertNull(find(list, "-3.0"));
        ((TextView) search.findViewById(R.id.edt_search)).setText("没有");
        AppDriver.idleUntil(() -> search.findViewById(R.id.ll_no).getVisibility() == View.VISIBLE, 5000);
    }

    @Test
    public void keypadAllowsOnePointPerNumberAndOneOperator() {
        NoteOneActivity note = openNote(AppDriver.start());
        View v = note.getWindow().getDecorView();
        TextView num = note.findViewById(R.id.tv_num);
        // The second point is ignored because the number already has one, and so is the point
        // after 5. The - after + is ignored because an operator is already pending, which leaves
        // 1.5+.
        keys(v, R.id.tv_one, R.id.tv_point, R.id.tv_point, R.id.tv_five, R.id.tv_point, R.id.tv_add, R.id.tv_reduce);
        assertEquals("1.5+", num.getText().toString());
        // Pressing - with 1.5+.5 pending first sums it to 2, then appends the new operator.
        keys(v, R.id.tv_point, R.id.tv_five, R.id.tv_reduce);
        assertEquals("2-", num.getText().toString());
        keys(v, R.id.tv_five, R.id.tv_next);
        assertEquals("0", num.getText().toString());
        // 5 followed by six zeros and .25 is 5000000.25. Adding 1 and pressing + again gives
        // 5000001.25+.
        keys(v, R.id.tv_five, R.id.tv_zero, R.id.tv_zero, R.id.tv_zero, R.id.tv_zero, R.id.tv_zero, R.id.tv_zero,
                R.id.tv_point, R.id.tv_two, R.id.tv_five, R.id.tv_add, R.id.tv_one, R.id.tv_add);
        assertEquals("5000001.25+", num.getText().toString());
    }

    @Test
    public void budgetPadTakesDigitsAndOnePoint() {
        Home1Activity home = openHome(AppDriver.start());
        row(home.findViewById(R.id.ys_recyclerview), MONTH + "预算 未设置").performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        // The expected 0.2 follows if a leading point gives 0., the second point is ignored, and
        // delete removes the 5 before the 2 is typed.
        keys(pad.getWindow().getDecorView(), R.id.tv_point, R.id.tv_five, R.id.tv_point, R.id.tv_delete, R.id.tv_two);
        assertEquals("0.2", ((TextView) pad.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void entryWithoutAmountRefused() {
        NoteOneActivity note = openNote(AppDriver.start());
        row(note.findViewById(R.id.recyclerview), "餐饮").performClick();
        note.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入金额", AppDriver.lastToast());
        // 5-5 comes to 0, which is refused as an incorrect amount, and nothing is saved.
        keys(note.getWindow().getDecorView(), R.id.tv_five, R.id.tv_reduce, R.id.tv_five, R.id.tv_next);
        assertEquals("请输入正确的金额", AppDriver.lastToast());
        assertTrue(ledger().entries.isEmpty());
    }

    static Books.Ledger ledger() {
        // Reads the backend's stored ledger for the logged-in user directly, not through the app.
        return Store.user(UserInfo.ins().onlyId).ledger;
    }

    static NoteOneActivity openNote(MainActivity main) {
        main.findViewById(R.id.img_home_add).performClick();
        NoteOneActivity note = AppDriver.follow(NoteOneActivity.class, 5000);
        // The page saves nothing until the server has given it the month's account property.
        AppDriver.idleUntil(() -> {
            try {
                // The field is read by reflection; if it is renamed, the lookup fails and surfaces
                // as an AssertionError.
                Field f = NoteOneActivity.class.getDeclaredField("mAccountProperty");
                f.setAccessible(true);
                return f.get(note) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }, 5000);
        return note;
    }

    static Home1Activity openHome(MainActivity main) {
        main.findViewById(R.id.home_tab1).performClick();
        return AppDriver.follow(Home1Activity.class, 5000);
    }

    /** Picks the first asset account, giving the user one when there is none. */
    static void pickAccount(NoteOneActivity note) {
        // The account picker needs at least one asset, so one named 现金 is added to the backend
        // when the ledger has none.
        if (ledger().assets.isEmpty()) {
            Books.addAsset(UserInfo.ins().onlyId, "现金");
        }
        note.findViewById(R.id.ll_account).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_content);
        row(list, "现金").performClick();
    }

    /** Saves a today's expense of the category through the add button's page. */
    static void saveEntry(MainActivity main, String type, String remark, int... amount) {
        NoteOneActivity note = openNote(main);
        row(note.findViewById(R.id.recyclerview), type).performClick();
        keys(note.getWindow().getDecorView(), amount);
        ((TextView) note.findViewById(R.id.edt_remain)).setText(remark);
        pickAccount(note);
        // Counting entries before the save shows when the backend has stored the new one.
        int n = ledger().entries.size();
        note.findViewById(R.id.tv_next).performClick();
        AppDriver.idleUntil(() -> ledger().entries.size() > n, 5000);
        // Closing the page lets the next openNote start on a fresh one.
        note.finish();
    }

    /**
     * Clicks each view in turn, as taps on a keypad.
     */
    static void keys(View root, int... ids) {
        for (int id : ids) {
            root.findViewById(id).performClick();
        }
    }

    /** A slow drag by dy px, then the wheel settles. */
    static void drag(View v, float dy) {
        // All three events share one down time. Spreading them over a second keeps the drag slow,
        // and two seconds of looper time let the wheel settle on an item.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The list's row showing the text, once the server's answer shows it; else it scrolls to the end. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        AppDriver.idleUntil(() -> {
            PeopleTest.frame(list);
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                // Only laid-out children are searched, since rows off screen have no views yet.
                found[0] = find(list.getChildAt(i), text) == null ? null : list.getChildAt(i);
            }
            if (found[0] == null && list.getAdapter().getItemCount() > 0) {
                // Scrolling to the last item brings later rows into view for the next poll.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    static TextView find(View v, String text) {
        // contentEquals compares the shown CharSequence without building a String. The search is
        // depth-first and returns the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
