/*
 * Checks the "me" tab and the pages and dialogs it opens, for an account created in setUp and
 * logged in through me. Member state and ads come from Ads before the page opens, and each result
 * is awaited with idleUntil because the page loads them asynchronously. Switches and the guide's
 * shown flag are read back through AppUtils.getLocalStorage, and their effect is checked again
 * after reopening. Copies to the clipboard are read back with clip, and toasts with
 * AppDriver.lastToast.
 */
package com.landavo.account;

import static com.landavo.account.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.page.AdvertisingActivity;
import com.landavo.account.page.DialogConnectUs;
import com.landavo.account.page.DialogGuide;
import com.landavo.account.page.DialogNoAd;
import com.landavo.account.page.HelpActivity;
import com.landavo.account.page.Home3Activity;
import com.landavo.account.page.Home4Activity;
import com.landavo.account.page.PageMeSettingActivity;
import com.landavo.account.page.PageWebviewActivity;
import com.landavo.account.page.ShowOpenActivity;
import com.landavo.account.utils.AppUtils;
import com.landavo.backend.Ads;
import com.landavo.backend.Community;
import com.landavo.backend.Store;
import com.landavo.backend.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The "me" tab and what it opens: profile and VIP, the ad offer, help, contact, guide, share, switches, web pages. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * Created in setUp; its name, invitation code and id are what the page should show.
     */
    private User user;

    @Before
    public void setUp() throws Exception {
        AppDriver.newProcess();
        user = Store.addUser("13800000003", "secret3");
    }

    private Home4Activity me() {
        // Logs in as the setUp account and opens the fourth bottom tab.
        AppDriver.startAs("13800000003", "secret3").findViewById(R.id.home_tab4).performClick();
        return AppDriver.follow(Home4Activity.class, 5000);
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip returns null when nothing has been copied, so this is only called after a
        // copy.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void mePageShowsProfileAndVip() {
        // The expiry is set far ahead, and 45 and 200 appear on the page as "45/200".
        Ads.setVip(user.onlyId, 3, "2099-01-01 00:00:00", 45, 200);
        Home4Activity me = me();
        AppDriver.idleUntil(() -> text(me, R.id.tv_time).startsWith("会员到期"), 5000);
        assertEquals(user.userName, text(me, R.id.tv_name));
        assertEquals("ID：" + user.invitationCode, text(me, R.id.tvid));
        assertEquals("45/200", text(me, R.id.tv_vipnum));
        // A member does not get the open-membership row.
        assertEquals(View.GONE, me.findViewById(R.id.llvipopen).getVisibility());
    }

    @Test
    public void lastDayOfMembershipOffersRenewal() {
        // An expiry at the end of today is the last day, so renewal is offered and the row is
        // shown.
        Ads.setVip(user.onlyId, 1, java.time.LocalDate.now() + " 23:59:59", 0, 0);
        Home4Activity me = me();
        AppDriver.idleUntil(() -> "续费会员".equals(text(me, R.id.tvvip)), 5000);
        assertEquals(View.VISIBLE, me.findViewById(R.id.llvipopen).getVisibility());
    }

    @Test
    public void nonMemberWatchesTheOfferedAd() {
        // An ad is registered for the offer; watching it finishes the ad page by itself and shows
        // progress "1/5".
        Ads.setAd(1, "vip-ad");
        Home4Activity me = me();
        AppDriver.idleUntil(() -> "暂时还不是会员".equals(text(me, R.id.tv_time)), 5000);
        me.findViewById(R.id.llvipopen).performClick();
        assertTrue(AppDriver.follow(AdvertisingActivity.class, 5000).isFinishing());
        AppDriver.idleUntil(() -> "开通会员1/5".equals(text(me, R.id.tvvip)), 5000);
    }

    @Test
    public void noAdShowsTheNoAdDialog() {
        // No ad is registered in this test, so the same click ends in the no-ad dialog.
        Home4Activity me = me();
        me.findViewById(R.id.llvipopen).performClick();
        AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogNoAd, 5000);
    }

    @Test
    public void helpShowsTheGuidePictures() {
        me().findViewById(R.id.llguide).performClick();
        HelpActivity help = AppDriver.follow(HelpActivity.class, 5000);
        // The help page's list holds two guide pictures.
        assertEquals(2, ((RecyclerView) help.findViewById(R.id.home_recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void contactShowsAndCopiesSupportContacts() {
        me().findViewById(R.id.llcontact).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof DialogConnectUs);
        // The contact number arrives asynchronously, so the wait comes before the copy.
        AppDriver.idleUntil(() -> "800800800".equals(((TextView) d.findViewById(R.id.tv_qq)).getText().toString()), 5000);
        d.findViewById(R.id.img_qq).performClick();
        assertEquals("800800800", clip());
        assertEquals("已复制到粘贴板", AppDriver.lastToast());
        // Copying also dismisses the contact dialog.
        assertFalse(d.isShowing());
    }

    @Test
    public void guideStepsFivePagesAndIsNotShownAgain() {
        // On the first start the guide dialog is shown.
        AppDriver.start();
        Dialog g = ShadowDialog.getLatestDialog();
        assertTrue(g instanceof DialogGuide);
        // Four clicks on next step through to page five, where the next button is hidden.
        for (int i = 0; i < 4; i++) {
            g.findViewById(R.id.img_next_guide).performClick();
        }
        assertEquals(View.VISIBLE, g.findViewById(R.id.rl_page5).getVisibility());
        assertEquals(View.GONE, g.findViewById(R.id.img_next_guide).getVisibility());
        g.findViewById(R.id.img_close_guide).performClick();
        // Closing stores "1" under guide_key.
        assertEquals("1", AppUtils.getLocalStorage("guide_key"));
        AppDriver.start();
        // The second start shows no new dialog, so the latest dialog is still the first one.
        assertSame(g, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareAPostFromTheFeed() {
        // The inline image URL gives the post a picture without any upload.
        Community.post(user.onlyId, "今天记账", "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
        AppDriver.startAs("13800000003", "secret3").findViewById(R.id.home_tab3).performClick();
        Home3Activity feed = AppDriver.follow(Home3Activity.class, 5000);
        RecyclerView list = feed.findViewById(R.id.home_recyclerview);
        // The list is looked up in the activity directly; the wait needs row 0 bound with its
        // share button.
        AppDriver.idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.iv_share) != null, 5000);
        list.getChildAt(0).findViewById(R.id.iv_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.ll_copy).performClick();
        // Copy places a share link built on the post id onto the clipboard.
        assertTrue(clip().startsWith("http://share.example/sharetz/?id="));
        share.findViewById(R.id.ll_qq).performClick();
        assertEquals("敬请期待", AppDriver.lastToast());
        // Clears toasts so the wait below sees the toast raised by ll_wx, not the one from ll_qq.
        org.robolectric.shadows.ShadowToast.reset();
        // Reopens the share dialog before trying ll_wx.
        list.getChildAt(0).findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wx).performClick();
        AppDriver.idleUntil(() -> "敬请期待".equals(AppDriver.lastToast()), 5000);
    }

    @Test
    public void switchSurvivesReopeningTheScreen() {
        Home4Activity me = me();
        me.findViewById(R.id.llpset).performClick();
        ShowOpenActivity open = AppDriver.follow(ShowOpenActivity.class, 5000);
        // cb1 is checked by default, before anything is stored.
        assertTrue(((CheckBox) open.findViewById(R.id.cb1)).isChecked());
        open.findViewById(R.id.ll_1).performClick();
        // The click stores "1" under open_ys_key at once.
        assertEquals("1", AppUtils.getLocalStorage("open_ys_key"));
        // Finishing the first screen makes the next follow find the new instance.
        open.finish();
        me.findViewById(R.id.llpset).performClick();
        ShowOpenActivity again = AppDriver.follow(ShowOpenActivity.class, 5000);
        // The reopened screen reads the stored value back: cb1 unchecked and cb2 checked.
        assertFalse(((CheckBox) again.findViewById(R.id.cb1)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb2)).isChecked());
    }

    @Test
    public void privacyAndAgreementOpenAsWebPages() {
        Home4Activity me = me();
        me.findViewById(R.id.llproto).performClick();
        PageWebviewActivity web = AppDriver.follow(PageWebviewActivity.class, 5000);
        assertEquals("隐私政策", text(web, R.id.page_title));
        // The WebView's shadow records the last URL loaded, which is checked here.
        assertEquals("http://privacy.example/yinsi.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        me.findViewById(R.id.llset).performClick();
        // The user agreement is reached through the settings page rather than from the "me" tab.
        AppDriver.follow(PageMeSettingActivity.class, 5000).findViewById(R.id.ll_proto).performClick();
        assertEquals("用户协议", text(AppDriver.follow(PageWebviewActivity.class, 5000), R.id.page_title));
    }
}
