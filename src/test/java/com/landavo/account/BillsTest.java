package com.landavo.account;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.data.UserInfo;
import com.landavo.account.page.Home4Activity;
import com.landavo.account.page.MeZdYmActivity;
import com.landavo.account.page.MeZdYmDetailActivity;
import com.landavo.backend.Stats;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Monthly bills and statistics over entries the test adds. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.newProcess();
    }

    @Test
    public void monthlyBills() throws Exception {
        MainActivity main = AppDriver.start();
        String id = UserInfo.ins().onlyId;
        int y = LocalDate.now().getYear();
        Stats.addEntry(id, "餐饮", 30, y + "-01-05");
        Stats.addEntry(id, "交通", 12.5, y + "-01-20");
        Stats.addEntry(id, "工资", 1000, y + "-01-10");
        Stats.addEntry(id, "餐饮", 40, y + "-02-03");
        main.findViewById(R.id.home_tab4).performClick();
        Home4Activity me = AppDriver.follow(Home4Activity.class, 5000);
        me.findViewById(R.id.ll_4).performClick();
        MeZdYmActivity bills = AppDriver.follow(MeZdYmActivity.class, 5000);
        RecyclerView list = bills.findViewById(R.id.recyclerview);
        AppDriver.idleUntil(() -> list.getChildCount() == 2, 5000);
        AppDriver.screenshot(bills, new java.io.File("target/screens/bills.png"));
        assertEquals("917.50", ((TextView) bills.findViewById(R.id.tv_yget)).getText().toString());
        list.getChildAt(1).performClick();
        MeZdYmDetailActivity detail = AppDriver.follow(MeZdYmDetailActivity.class, 5000);
        RecyclerView rank = detail.findViewById(R.id.recyclerview_rank);
        AppDriver.idleUntil(() -> rank.getChildCount() == 1, 5000);
        AppDriver.screenshot(detail, new java.io.File("target/screens/bill.png"));
        detail.findViewById(R.id.ll_save).performClick();
        assertEquals("保存成功", AppDriver.lastToast());
    }
}
