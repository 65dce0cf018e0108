/*
 * Signs in a stored user who has earned 2500 gold today and opens the fourth home tab. From there
 * it drives the wallet pages through AppDriver, checking both screen text and the backend's User,
 * Rewards and Tasks records. The open and click helpers wait for pending requests after each
 * click, so every assertion sees the server's answer. Cases cover gold-to-stone exchange and its
 * refusals, the gold, stone and transaction logs, and a load-more refused while the session is
 * ended. They also cover Alipay binding with an SMS code and claiming invite tasks, both valid and
 * lapsed.
 */
package com.landavo.account;

import static com.landavo.account.AppDriver.text;
import static com.landavo.account.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.landavo.account.data.UserInfo;
import com.landavo.account.page.ExchangeGoldActivity;
import com.landavo.account.page.ExchangeStoneActivity;
import com.landavo.account.page.Home4Activity;
import com.landavo.account.page.InviteTaskActivity;
import com.landavo.account.page.PageMeAlipayActivity;
import com.landavo.account.page.PageMeWalletActivity;
import com.landavo.account.page.PagePropGoldRecordActivity;
import com.landavo.account.page.PagePropStoneRecordActivity;
import com.landavo.account.page.PageTransRecordActivity;
import com.landavo.backend.Rewards;
import com.landavo.backend.Store;
import com.landavo.backend.Tasks;
import com.landavo.backend.User;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** The wallet and its exchanges and logs, Alipay binding, and invite tasks. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The stored user the app signs in as; tests change its fields directly to set server state
     * and read them back after the UI acts.
     */
    User me;
    Home4Activity home;

    @Before
    public void setUp() throws Exception {
        AppDriver.newProcess();
        me = Store.addUser("13800000001", "secret1");
        // 2500 gold today is the starting balance every case assumes; the wallet shows it as
        // "2.50K".
        Rewards.earn(me.onlyId, 2500, LocalDate.now());
        AppDriver.startAs("13800000001", "secret1").findViewById(R.id.home_tab4).performClick();
        // Waits up to 5000 ms for the fourth tab's page; each case opens its pages from here.
        home = AppDriver.follow(Home4Activity.class, 5000);
    }

    /**
     * Counts adapter items rather than laid-out children of the home_recyclerview under root, so
     * rows off screen count too.
     */
    static int rows(View root) {
        return ((RecyclerView) root.findViewById(R.id.home_recyclerview)).getAdapter().getItemCount();
    }

    /**
     * Clicks the view with id in from, waits for page to start, then waits for its requests, so
     * the returned page already shows loaded data.
     */
    static <T extends Activity> T open(Activity from, int id, Class<T> page) throws Exception {
        from.findViewById(id).performClick();
        T a = AppDriver.follow(page, 5000);
        AppDriver.idleRequests(5000);
        return a;
    }

    /**
     * Waits for the requests the click sends, so the caller can assert on their results.
     */
    static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        AppDriver.idleRequests(5000);
    }

    @Test
    public void walletShowsBalancesAndConvertsGoldToStone() throws Exception {
        PageMeWalletActivity wallet = open(home, R.id.ll_6, PageMeWalletActivity.class);
        assertEquals("2.50K", text(wallet, R.id.tv_species));
        assertEquals("0", text(wallet, R.id.tv_stone));
        ExchangeGoldActivity ex = open(wallet, R.id.me_gold, ExchangeGoldActivity.class);
        // Typing 2500 previews 2 stones: 1000 gold per stone, with the 500 left over unconverted,
        // as the balances after the click confirm.
        type(ex, R.id.etnum, "2500");
        assertEquals("2", text(ex, R.id.tvexnum));
        click(ex, R.id.btnbot);
        assertEquals("500", text(ex, R.id.tvnum));
        // The wallet underneath was refreshed too; 500 shows plain where 2500 showed as "2.50K".
        assertEquals("500", text(wallet, R.id.tv_species));
        assertEquals("2", text(wallet, R.id.tv_stone));
        // The stored user confirms the server, not just the screen, holds 2 stones.
        assertEquals(2, me.nStone);
    }

    @Test
    public void exchangesAboveTheBalanceAreRefused() throws Exception {
        PageMeWalletActivity wallet = open(home, R.id.ll_6, PageMeWalletActivity.class);
        ExchangeGoldActivity gold = open(wallet, R.id.btn_exbot, ExchangeGoldActivity.class);
        // 3000 is above the 2500 balance.
        type(gold, R.id.etnum, "3000");
        click(gold, R.id.btnbot);
        assertEquals("金币不足", AppDriver.lastToast());
        ExchangeStoneActivity stone = open(wallet, R.id.ll_getalipay, ExchangeStoneActivity.class);
        // The stone balance is 0, so even 1 stone is refused.
        type(stone, R.id.etnum, "1");
        click(stone, R.id.btnbot);
        assertEquals("请输入正确的数额", AppDriver.lastToast());
        // Neither refusal changed the stored balances.
        assertEquals(2500, me.species);
        assertEquals(0, me.nStone);
    }

    @Test
    public void recordsFollowEachExchange() throws Exception {
        // An Alipay account is set on the server before the stone exchange runs.
        me.zhifubao = "me@pay.example";
        PageMeWalletActivity wallet = open(home, R.id.ll_6, PageMeWalletActivity.class);
        ExchangeGoldActivity gold = open(wallet, R.id.me_gold, ExchangeGoldActivity.class);
        // 2000 gold buys 2 stones and leaves 500; 1 stone then goes out, leaving 1.
        type(gold, R.id.etnum, "2000");
        click(gold, R.id.btnbot);
        ExchangeStoneActivity stone = open(wallet, R.id.ll_getalipay, ExchangeStoneActivity.class);
        type(stone, R.id.etnum, "1");
        click(stone, R.id.btnbot);
        assertEquals("1", text(stone, R.id.tvnum));
        PagePropGoldRecordActivity goldLog = open(wallet, R.id.gold_record, PagePropGoldRecordActivity.class);
        // Two gold rows: today's 2500 earning and the 2000 spent.
        assertEquals(2, rows(goldLog.getWindow().getDecorView()));
        assertEquals("500", text(goldLog, R.id.tv_species));
        PagePropStoneRecordActivity stoneLog = open(wallet, R.id.stone_record, PagePropStoneRecordActivity.class);
        // Two stone rows: the 2 bought and the 1 exchanged.
        assertEquals(2, rows(stoneLog.getWindow().getDecorView()));
        assertEquals("1", text(stoneLog, R.id.tv_species));
        PageTransRecordActivity trans = open(wallet, R.id.ll_record, PageTransRecordActivity.class);
        ((TabLayout) trans.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting the second tab makes the pager load it; both pages must then hold two rows.
        AppDriver.idleRequests(5000);
        ViewPager pager = trans.findViewById(R.id.view_pager);
        assertEquals(2, pager.getChildCount());
        for (int n = 0; n < 2; n++) {
            assertEquals(2, rows(pager.getChildAt(n)));
        }
    }

    @Test
    public void aRefusedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // Eleven earnings yesterday plus today's 2500 make 12 gold records, so a first page of 10
        // leaves 2 for load-more.
        for (int n = 0; n < 11; n++) {
            Rewards.earn(me.onlyId, 10, LocalDate.now().minusDays(1));
        }
        PageMeWalletActivity wallet = open(home, R.id.ll_6, PageMeWalletActivity.class);
        View gold = ((ViewPager) open(wallet, R.id.ll_record, PageTransRecordActivity.class).findViewById(R.id.view_pager)).getChildAt(0);
        assertEquals(10, rows(gold));
        // The refresh layout sits two parents above the list.
        SmartRefreshLayout smart = (SmartRefreshLayout) gold.findViewById(R.id.home_recyclerview).getParent().getParent();
        // The session ends elsewhere for a moment: the load-more is refused.
        String session = me.sessionId;
        // The server refuses requests made with this session id.
        me.sessionId = "ended";
        smart.autoLoadMore();
        CommunityTest.animate();
        AppDriver.idleRequests(5000);
        CommunityTest.animate();
        // With the session restored, loading more must bring the 2 remaining rows; 12 rows shows
        // the refused page was asked for again rather than skipped.
        me.sessionId = session;
        smart.autoLoadMore();
        CommunityTest.animate();
        AppDriver.idleUntil(() -> rows(gold) == 12, 5000);
    }

    @Test
    public void alipayAccountIsBoundWithTheSmsCode() throws Exception {
        PageMeAlipayActivity page = open(home, R.id.llzfb, PageMeAlipayActivity.class);
        // Asks for the SMS code before typing it; the code is read back from the Store for this
        // phone.
        click(page, R.id.btn_msgcode);
        type(page, R.id.edt_zfb_name, "张三");
        type(page, R.id.edt_zfb, "me@pay.example");
        type(page, R.id.edt_code, Store.smsCode("13800000001", 3));
        click(page, R.id.btn_sure);
        // The finishing page and the account stored on the user show the binding reached the
        // server; the name is kept in UserInfo.
        assertTrue(page.isFinishing());
        assertEquals("me@pay.example", me.zhifubao);
        assertEquals("张三", UserInfo.ins().zfbName);
    }

    @Test
    public void inviteTasksAreClaimedAndCounted() throws Exception {
        User friend = Store.addUser("13800000002", "pw");
        // Setting the friend's inviter to this user's invitation code makes the friend count as
        // one invite.
        friend.inviter = me.invitationCode;
        // The friend's 1500 earning appears as 150 invite gold for this user, one tenth of it.
        Rewards.earn(friend.onlyId, 1500, LocalDate.now());
        // 300 is the original-gold amount shown under tv_yc_gold.
        Tasks.addOriginal(me.onlyId, 300);
        InviteTaskActivity tasks = open(home, R.id.ll_5, InviteTaskActivity.class);
        // The middle four digits of the phone are masked.
        assertEquals("138****0001", text(tasks, R.id.tv_phone));
        assertEquals("1", text(tasks, R.id.tv_task_per));
        assertEquals("150", text(tasks, R.id.tvInviteGold));
        assertEquals("300", text(tasks, R.id.tv_yc_gold));
        RecyclerView list = tasks.findViewById(R.id.home_recyclerview);
        // Claims the first task row, then opens the ll_show5 section and claims its first item,
        // then takes all the original gold.
        list.getChildAt(0).findViewById(R.id.iv_get).performClick();
        click(tasks, R.id.ll_show5);
        ((ViewGroup) tasks.findViewById(R.id.lowcontent)).getChildAt(0).findViewById(R.id.tv_btn).performClick();
        click(tasks, R.id.tv_getall_yc);
        // 2500 at the start, plus 500 from the task claims, 150 invite gold and 300 original gold.
        assertEquals(2500 + 500 + 150 + 300, me.species);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_finish).getVisibility());
        // Both pending amounts drop to zero once claimed.
        assertEquals("0", text(tasks, R.id.tvInviteGold));
        assertEquals("0", text(tasks, R.id.tv_yc_gold));
    }

    @Test
    public void aLapsedTaskShowsWhyAndNothingIsPaid() throws Exception {
        User late = Store.addUser("13800000003", "pw");
        late.inviter = me.invitationCode;
        // Created eight days ago, so this invite's task has lapsed.
        late.createTime = LocalDate.now().minusDays(8) + " 10:00:00";
        InviteTaskActivity tasks = open(home, R.id.ll_5, InviteTaskActivity.class);
        ((RecyclerView) tasks.findViewById(R.id.home_recyclerview)).getChildAt(0).findViewById(R.id.ll_error).performClick();
        // The error row's click opens a dialog whose text gives the lapse as the reason.
        AppDriver.idleRequests(5000);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_error).contains("任务已失效"));
        // With the only task lapsed there is nothing to claim.
        click(tasks, R.id.tv_bot_getall);
        assertEquals("没有可领取奖励", AppDriver.lastToast());
        // A search matching no invitee shows the empty view.
        type(tasks, R.id.edt_input, "none");
        AppDriver.idleRequests(5000);
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.ll_no).getVisibility());
        // Nothing was paid.
        assertEquals(2500, me.species);
    }
}
