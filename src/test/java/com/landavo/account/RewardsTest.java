/*
 * Checks daily sign-in, the seventh-day draw and the daily ranking with its past days and rewards,
 * each run starting from a fresh process. Two users are added, and friend is linked to me through
 * my invitation code; the ranking tests expect friend's earnings in my lists. The tests seed
 * sign-in history and earnings through SignIn and Rewards, sign in as me and open screens with
 * openSign and openRank. Results are judged by me.species, shown text and list sizes. Some tests
 * open two copies of one screen to check that a second check-in or claim on the same day credits
 * nothing.
 */
package com.landavo.account;

import static com.landavo.account.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.inter.JsCallJava;
import com.landavo.account.page.Home4Activity;
import com.landavo.account.page.RankActivity;
import com.landavo.account.page.RankRecordActivity;
import com.landavo.account.page.RankTodayDataActivity;
import com.landavo.account.page.SignActivity;
import com.landavo.backend.Rewards;
import com.landavo.backend.SignIn;
import com.landavo.backend.Store;
import com.landavo.backend.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

/** Sign-in strip and its draw; the daily ranking, its past days and its rewards. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    User me, friend;

    @Before
    public void setUp() throws Exception {
        AppDriver.newProcess();
        me = Store.addUser("13800000001", "secret1");
        friend = Store.addUser("13800000002", "pw");
        // Setting inviter ties friend to me; without it the ranking tests would find no rows.
        friend.inviter = me.invitationCode;
    }

    static int rows(Activity a) {
        // The adapter count is read directly, with no layout, so it works on screens never laid
        // out.
        return ((RecyclerView) a.findViewById(R.id.home_recyclerview)).getAdapter().getItemCount();
    }

    static List<Dialog> dialogsWith(int id) {
        // Every shown dialog containing the view id, in order shown; used where two dialogs of one
        // kind are open at once.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(id) != null).collect(Collectors.toList());
    }

    static SignActivity openSign(MainActivity main) {
        main.findViewById(R.id.ll_sign7).performClick();
        SignActivity sign = AppDriver.follow(SignActivity.class, 5000);
        // Progress text starting with "当前进度" is taken as the sign-in data having loaded.
        AppDriver.idleUntil(() -> text(sign, R.id.tv_progress).startsWith("当前进度"), 5000);
        return sign;
    }

    static RankActivity openRank(MainActivity main) {
        main.findViewById(R.id.home_tab4).performClick();
        AppDriver.follow(Home4Activity.class, 5000).findViewById(R.id.llrank).performClick();
        return AppDriver.follow(RankActivity.class, 5000);
    }

    @Test
    public void checkInCreditsGoldAndShowsRule() {
        SignActivity sign = openSign(AppDriver.startAs("13800000001", "secret1"));
        assertEquals(View.VISIBLE, sign.findViewById(R.id.img1_can).getVisibility());
        sign.findViewById(R.id.img_getreward).performClick();
        AppDriver.idleUntil(() -> text(sign, R.id.tv_progress).equals("当前进度(1/7)"), 5000);
        // One check-in credits 100 to species and switches day one from img1_can to img1_signed.
        assertEquals(100, me.species);
        assertEquals(View.VISIBLE, sign.findViewById(R.id.img1_signed).getVisibility());
        sign.findViewById(R.id.tv_rule).performClick();
        AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null, 5000);
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.tv_content).contains("连续签到满7天可抽奖一次"));
    }

    @Test
    public void secondCheckInOnOneDayIsRefused() throws Exception {
        MainActivity main = AppDriver.startAs("13800000001", "secret1");
        // Both screens load before either checks in, so the second still offers check-in while its
        // data is stale.
        SignActivity first = openSign(main), second = openSign(main);
        first.findViewById(R.id.img_getreward).performClick();
        AppDriver.idleUntil(() -> text(first, R.id.tv_progress).equals("当前进度(1/7)"), 5000);
        AppDriver.idleRequests(5000);
        second.findViewById(R.id.img_getreward).performClick();
        AppDriver.idleRequests(5000);
        // The refused second click leaves progress at one of seven and species at 100.
        assertEquals("当前进度(1/7)", text(second, R.id.tv_progress));
        assertEquals(100, me.species);
    }

    @Test
    public void seventhCheckInOpensTheDrawWhosePrizeIsCredited() throws Exception {
        // Six earlier days make today's check-in the seventh, shown by img7_can.
        SignIn.signedBefore(me.onlyId, 6);
        SignActivity sign = openSign(AppDriver.startAs("13800000001", "secret1"));
        assertEquals(View.VISIBLE, sign.findViewById(R.id.img7_can).getVisibility());
        sign.findViewById(R.id.img_getreward).performClick();
        AppDriver.idleRequests(5000);
        WebView web = dialogsWith(R.id.webview).get(0).findViewById(R.id.webview);
        // The wheel page loads and calls the app through its bridge, as the page's script does.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        JsCallJava page = (JsCallJava) shadowOf(web).getJavascriptInterface("RandomReward");
        // Each bridge call is answered by the app loading a URL that names the page's callback:
        // doGetPanData gets setPanData, doGetReward gets setRewardData.
        page.onCallback("{\"method\":\"doGetPanData\"}");
        AppDriver.idleUntil(() -> shadowOf(web).getLastLoadedUrl().contains("setPanData"), 5000);
        page.onCallback("{\"method\":\"doGetReward\"}");
        AppDriver.idleUntil(() -> shadowOf(web).getLastLoadedUrl().contains("setRewardData"), 5000);
        // Closing with isReward true is what adds the prize to the sign screen's list of one row.
        page.onCallback("{\"method\":\"doClosePage\",\"isReward\":true}");
        AppDriver.idleUntil(() -> rows(sign) == 1, 5000);
        assertEquals("当前进度(7/7)", text(sign, R.id.tv_progress));
        // species must exceed 400 after the check-in and prize.
        assertTrue(me.species > 400);
        EditText search = sign.findViewById(R.id.edt_input);
        search.setText("none");
        // An IME search for "none" filters the list down to zero rows.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.idleUntil(() -> rows(sign) == 0, 5000);
    }

    @Test
    public void rankingShowsPoolTodaysFriendsAndPastDays() {
        // 1500 earned by friend today is expected to show as a pool of "150" and a single ranking
        // row.
        Rewards.earn(friend.onlyId, 1500, LocalDate.now());
        RankActivity rank = openRank(AppDriver.startAs("13800000001", "secret1"));
        AppDriver.idleUntil(() -> text(rank, R.id.tv_count).equals("150"), 5000);
        assertEquals(1, ((RecyclerView) rank.findViewById(R.id.rank_recyclerview)).getAdapter().getItemCount());
        rank.findViewById(R.id.iv_today).performClick();
        RankTodayDataActivity today = AppDriver.follow(RankTodayDataActivity.class, 5000);
        // The pool and the rows come from two requests.
        AppDriver.idleUntil(() -> rows(today) == 1 && text(today, R.id.tv_count).equals("150"), 5000);
        rank.findViewById(R.id.iv_record).performClick();
        RankRecordActivity record = AppDriver.follow(RankRecordActivity.class, 5000);
        // No earlier days exist, so the record page shows nodata.
        AppDriver.idleUntil(() -> record.findViewById(R.id.nodata).getVisibility() == View.VISIBLE, 5000);
    }

    @Test
    public void pastDayRewardIsClaimedOnce() throws Exception {
        // Earnings from yesterday give me a reward to claim; two rank screens each show a claim
        // dialog.
        Rewards.earn(friend.onlyId, 2000, LocalDate.now().minusDays(1));
        MainActivity main = AppDriver.startAs("13800000001", "secret1");
        RankActivity first = openRank(main);
        openRank(main);
        AppDriver.idleRequests(5000);
        List<Dialog> shown = dialogsWith(R.id.btnsure);
        assertEquals(2, shown.size());
        // The reward is 80, and the first claim sets species to exactly 80.
        assertEquals("80", text(shown.get(0), R.id.num));
        shown.get(0).findViewById(R.id.btnsure).performClick();
        AppDriver.idleUntil(() -> me.species == 80, 5000);
        // Claiming again from the second dialog credits nothing; species stays 80.
        shown.get(1).findViewById(R.id.btnsure).performClick();
        AppDriver.idleRequests(5000);
        assertEquals(80, me.species);
        first.findViewById(R.id.iv_record).performClick();
        RankRecordActivity record = AppDriver.follow(RankRecordActivity.class, 5000);
        AppDriver.idleUntil(() -> rows(record) == 1, 5000);
        // The record page lists yesterday as one row with tv_count "200" for friend's 2000.
        assertEquals("200", text(record, R.id.tv_count));
    }
}
