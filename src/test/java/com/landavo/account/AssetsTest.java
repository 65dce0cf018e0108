/*
 * Drives the assets pages reached from the chart tab: adding an asset account of a chosen type,
 * and lending or borrowing against a cash account. Each test checks both the pages and the
 * backend's stored ledger. openAssets keeps the chart tab it first opens in stats, so later calls
 * in the same test return to the assets page from it without restarting the app. openLoans seeds
 * the backend with a cash asset of 500 before opening the loans page. The loan helpers fill the
 * add page in order (amount, name, date, then account) and wait for the page to finish after
 * saving.
 */
package com.landavo.account;

import static com.landavo.account.AppDriver.text;
import static com.landavo.account.AppDriver.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.data.UserInfo;
import com.landavo.account.page.Home2Activity;
import com.landavo.account.page.ZcActivity;
import com.landavo.account.page.ZcJkActivity;
import com.landavo.account.page.ZcJkAddActivity;
import com.landavo.account.page.ZcJkAllDetailActivity;
import com.landavo.account.page.ZcJkOneDetailActivity;
import com.landavo.account.page.ZcTypeActivity;
import com.landavo.account.page.ZcTypeAddActivity;
import com.landavo.backend.Books;
import com.landavo.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Asset accounts and loans, reached from the chart tab's assets page. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
    /**
     * Set by the first openAssets of a test. JUnit makes a new instance for each test, so it
     * starts null every time.
     */
    Home2Activity stats;

    @Before
    public void setUp() throws Exception {
        AppDriver.newProcess();
    }

    ZcActivity openAssets() {
        if (stats == null) {
            AppDriver.start().findViewById(R.id.home_tab2).performClick();
            stats = AppDriver.follow(Home2Activity.class, 5000);
        }
        stats.findViewById(R.id.tv_tj).performClick();
        return AppDriver.follow(ZcActivity.class, 5000);
    }

    /** The loans page with a cash account of 500 the test gave the user. */
    ZcJkActivity openLoans() {
        ZcActivity zc = openAssets();
        // The asset is added, and its balance and type set, on the backend's stored object
        // directly rather than through the app's pages.
        Books.addAsset(UserInfo.ins().onlyId, "现金");
        cash().money = 500;
        cash().accountType = "现金";
        zc.findViewById(R.id.img_addjk).performClick();
        return AppDriver.follow(ZcJkActivity.class, 5000);
    }

    static Books.Asset cash() {
        // The user's first asset. In accountOfChosenTypeIsAddedToAssets this is the account the
        // test adds through the app, not a cash account.
        return Store.user(UserInfo.ins().onlyId).ledger.assets.get(0);
    }

    /** Fills the add page of the loans page's tab: amount, name, today, the cash account. */
    static ZcJkAddActivity addLoan(ZcJkActivity loans, String money, String name) {
        loans.findViewById(R.id.ll_add).performClick();
        ZcJkAddActivity add = AppDriver.follow(ZcJkAddActivity.class, 5000);
        type(add, R.id.etnum, money);
        type(add, R.id.etname, name);
        add.findViewById(R.id.llTime).performClick();
        // Confirms the date dialog without turning its wheels, which leaves today as the helper's
        // comment says.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        return add;
    }

    static void pickAccountAndSave(ZcJkAddActivity add) {
        add.findViewById(R.id.llAccount).performClick();
        RecyclerView pick = ShadowDialog.getLatestDialog().findViewById(R.id.rv_content);
        // The picker's list fills from a reply, so the test waits for its one row, the cash asset,
        // before clicking.
        AppDriver.idleUntil(() -> pick.getChildCount() == 1, 5000);
        pick.getChildAt(0).performClick();
        add.findViewById(R.id.btn_sure).performClick();
        // Waiting on isFinishing keeps the next check from reading the list before the save has
        // gone through.
        AppDriver.idleUntil(add::isFinishing, 5000);
    }

    @Test
    public void accountOfChosenTypeIsAddedToAssets() {
        ZcActivity zc = openAssets();
        zc.findViewById(R.id.img_addtype).performClick();
        ZcTypeActivity types = AppDriver.follow(ZcTypeActivity.class, 5000);
        RecyclerView grid = types.findViewById(R.id.recyclerview);
        // The grid holds six account types; the second one, at index 1, is expected to be 储蓄卡.
        AppDriver.idleUntil(() -> grid.getChildCount() == 6, 5000);
        grid.getChildAt(1).performClick();
        ZcTypeAddActivity add = AppDriver.follow(ZcTypeAddActivity.class, 5000);
        assertEquals("储蓄卡", text(add, R.id.tv_type));
        type(add, R.id.etname, "工资卡");
        // A balance of 0 is refused with a toast before a real balance is saved.
        type(add, R.id.etnum, "0");
        add.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入余额", AppDriver.lastToast());
        type(add, R.id.etnum, "1000.5");
        type(add, R.id.etremain, "每月发薪");
        add.findViewById(R.id.btn_sure).performClick();
        AppDriver.idleUntil(add::isFinishing, 5000);
        RecyclerView list = zc.findViewById(R.id.recyclerview);
        AppDriver.idleUntil(() -> list.getChildCount() == 1, 5000);
        assertEquals("工资卡", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("每月发薪", text(list.getChildAt(0), R.id.tv_intro));
        assertEquals("1000.5", text(list.getChildAt(0), R.id.tv_num));
        // The list row shows the balance as typed, while the total is formatted to two decimals.
        assertEquals("1000.50", text(zc, R.id.tv_jzc));
        assertEquals("储蓄卡", cash().accountType);
    }

    @Test
    public void lendingThenSettlingMovesPendingAndBalance() {
        ZcJkActivity loans = openLoans();
        pickAccountAndSave(addLoan(loans, "200", "老王"));
        RecyclerView out = loans.findViewById(R.id.recyclerview_out);
        AppDriver.idleUntil(() -> out.getChildCount() == 1, 5000);
        assertEquals("200.0", text(loans, R.id.tv_allnum));
        assertEquals("总待收", text(loans, R.id.tv_alltype));
        // Lending 200 from the cash account of 500 leaves 300 in it.
        assertEquals(300, cash().money, 0);

        ZcActivity zc = openAssets();
        // Net assets stay at 500.00: 300 in cash plus 200 still to be collected, which tv_out
        // shows.
        AppDriver.idleUntil(() -> "500.00".equals(text(zc, R.id.tv_jzc)), 5000);
        assertEquals("总资产：500.00", text(zc, R.id.tvzc));
        assertEquals("200.0", text(zc, R.id.tv_out));
        // Finishing the assets page returns to the loans page, whose existing row is clicked next.
        zc.finish();

        out.getChildAt(0).performClick();
        ZcJkAllDetailActivity person = AppDriver.follow(ZcJkAllDetailActivity.class, 5000);
        assertEquals("待收", text(person, R.id.tv_will_title));
        assertEquals("200.0", text(person, R.id.tv_willget));
        person.findViewById(R.id.ll_get).performClick();
        // Collecting everything brings the total pending to 0.0 and returns the 200 to cash,
        // making 500.
        AppDriver.idleUntil(() -> "0.0".equals(text(loans, R.id.tv_allnum)), 5000);
        assertEquals("一键收款成功", AppDriver.lastToast());
        assertEquals("已还清", text(out.getChildAt(0), R.id.tv_num));
        assertEquals(500, cash().money, 0);
    }

    @Test
    public void borrowingNeedsAnAccountAndDeletingUndoesIt() {
        ZcJkActivity loans = openLoans();
        loans.findViewById(R.id.tv_in).performClick();
        ZcJkAddActivity add = addLoan(loans, "300", "小李");
        // Saving without an account is refused before pickAccountAndSave picks one.
        add.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择账户", AppDriver.lastToast());
        pickAccountAndSave(add);
        RecyclerView in = loans.findViewById(R.id.recyclerview_in);
        AppDriver.idleUntil(() -> in.getChildCount() == 1, 5000);
        assertEquals("300.0", text(loans, R.id.tv_allnum));
        assertEquals("已还:0", text(in.getChildAt(0), R.id.tv_get));
        // Borrowing 300 into cash raises it from 500 to 800. Deleting the loan from its detail
        // page takes the 300 back out.
        assertEquals(800, cash().money, 0);

        in.getChildAt(0).performClick();
        AppDriver.follow(ZcJkAllDetailActivity.class, 5000).findViewById(R.id.ll_item).performClick();
        ZcJkOneDetailActivity one = AppDriver.follow(ZcJkOneDetailActivity.class, 5000);
        assertEquals("借入", text(one, R.id.tv_type));
        assertEquals("现金", text(one, R.id.tv_account));
        one.findViewById(R.id.btn_sure).performClick();
        AppDriver.idleUntil(() -> in.getChildCount() == 0, 5000);
        assertEquals("0.0", text(loans, R.id.tv_allnum));
        assertEquals(500, cash().money, 0);
    }
}
