/*
 * Robolectric tests for the social screens. Each test starts a fresh process with two stored users
 * and signs in through AppDriver, then drives search, a person's home page, follows, notices,
 * chat, nearby people and cards. The static helpers find screens, dialogs, fragments and list
 * rows, and they wait on conditions instead of sleeping. Since nothing draws frames on its own,
 * the helpers measure and lay out views themselves, so that a RecyclerView creates the row views
 * the assertions read. Backend state from Store, Community and People carries over between
 * sign-ins within a test.
 */
package com.landavo.account;

import static com.landavo.account.AppDriver.root;
import static com.landavo.account.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.page.ChatActivity;
import com.landavo.account.page.ChatRecentPeoActivity;
import com.landavo.account.page.ChatTzActivity;
import com.landavo.account.page.CommunityDetailActivity;
import com.landavo.account.page.Home3Activity;
import com.landavo.account.page.Home4Activity;
import com.landavo.account.page.InviteTaskActivity;
import com.landavo.account.page.MeAttenListActivity;
import com.landavo.account.page.MeCardActivity;
import com.landavo.account.page.MeDynamicFragment;
import com.landavo.account.page.MeFollowActivity;
import com.landavo.account.page.NoticeFansFragment;
import com.landavo.account.page.NoticeOfficialFragment;
import com.landavo.account.page.PersonHomeActivity;
import com.landavo.account.page.SearchActivity;
import com.landavo.account.page.SearchAuthorFragment;
import com.landavo.account.page.SearchComFragment;
import com.google.android.material.tabs.TabLayout;
import com.landavo.backend.Community;
import com.landavo.backend.People;
import com.landavo.backend.Store;
import com.landavo.backend.User;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

/** People: search, a person's home, follows and fans, notices, chat, nearby people and cards. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    /**
     * The two signed-in identities. Their display names are set directly on the stored users, so
     * search results and home pages show them.
     */
    User me, other;

    @Before
    public void setUp() throws Exception {
        AppDriver.newProcess();
        // This phone number and password pair is what startAs signs in with.
        me = Store.addUser("13800000001", "secret1");
        me.userName = "老王";
        other = Store.addUser("13800000002", "secret2");
        other.userName = "小明";
    }

    static void waitText(Supplier<Object> o, int id, String want) {
        // The Supplier is called on every poll, so a row view that a list reload replaces is
        // looked up again each time rather than read stale.
        AppDriver.idleUntil(() -> want.equals(text(o.get(), id)), 5000);
    }

    /** Lays the view out as the phone's next frame would (the host draws no frames by itself). */
    static void frame(View v) {
        // Exact 1080 by 1920 specs give the view a fixed phone-sized frame. Without a layout pass,
        // a RecyclerView creates no view holders.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    static Fragment page(FragmentActivity a, Class<?> type) {
        // Takes the first attached fragment of the given type; get() throws if none is attached.
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** The list (by id) in a screen, dialog or fragment once it holds n rows. */
    static RecyclerView rows(Object o, int id, int n) {
        // A Fragment is searched through its view, while any other object goes through
        // AppDriver.root. The wait is on the adapter's item count, which counts rows before they
        // are laid out.
        RecyclerView rv = root(o instanceof Fragment ? ((Fragment) o).getView() : o).findViewById(id);
        AppDriver.idleUntil(() -> rv.getAdapter().getItemCount() == n, 5000);
        return rv;
    }

    static RecyclerView rows(Fragment f, int n) {
        // Most fragment lists here use the home_recyclerview id.
        return rows(f, R.id.home_recyclerview, n);
    }

    static View row(RecyclerView rv, int n) {
        // The layout pass creates the holder for position n, which
        // findViewHolderForAdapterPosition otherwise could not find.
        frame(rv);
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    static Dialog dialog() {
        // Waits until some dialog has been shown, then returns the latest one.
        AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5000);
        return ShadowDialog.getLatestDialog();
    }

    static SearchActivity search(MainActivity main, String keyword) {
        // Search is reached from the community tab's search bar.
        main.findViewById(R.id.home_tab3).performClick();
        AppDriver.follow(Home3Activity.class, 5000).findViewById(R.id.ll_search).performClick();
        SearchActivity s = AppDriver.follow(SearchActivity.class, 5000);
        type(s, keyword);
        return s;
    }

    static void type(SearchActivity s, String keyword) {
        ((EditText) s.findViewById(R.id.edt_search)).setText(keyword);
        // Laying out the whole screen after typing lets the result pages and their lists size
        // themselves.
        frame(root(s));
    }

    /** Searches the name, then opens the first author's home from the result's avatar. */
    static PersonHomeActivity home(MainActivity main, String name) {
        // The author tab must hold exactly one match; tapping its avatar opens that person's home
        // page.
        row(rows(page(search(main, name), SearchAuthorFragment.class), 1), 0).findViewById(R.id.head_image).performClick();
        PersonHomeActivity p = AppDriver.follow(PersonHomeActivity.class, 5000);
        // The home page's name fills in only after its request returns.
        waitText(() -> p, R.id.tv_name, name);
        return p;
    }

    static PersonHomeActivity myHome(MainActivity main) {
        main.findViewById(R.id.home_tab4).performClick();
        // The llwallet item on the me tab opens the signed-in user's own home page.
        AppDriver.follow(Home4Activity.class, 5000).findViewById(R.id.llwallet).performClick();
        return AppDriver.follow(PersonHomeActivity.class, 5000);
    }

    @Test
    public void searchFindsAuthorsAndPostsFollowsAndKeepsTheKeyword() {
        Community.post(other.onlyId, "小明的第一笔账");
        MainActivity main = AppDriver.startAs("13800000001", "secret1");
        SearchActivity s = search(main, "小明");
        View author = row(rows(page(s, SearchAuthorFragment.class), 1), 0);
        assertEquals("小明", text(author, R.id.tv_name));
        // The posts tab also finds the one post whose text contains the name.
        rows(page(s, SearchComFragment.class), 1);
        author.findViewById(R.id.tv_atten).performClick();
        // Following reloads the author list, so the row is fetched again on each poll.
        waitText(() -> row(rows(page(s, SearchAuthorFragment.class), 1), 0), R.id.tv_atten, "已关注");
        // Cancelling brings back the hot keywords, and an empty search shows the earlier keyword
        // as the one history row.
        s.findViewById(R.id.tv_cancel).performClick();
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_hot).getVisibility());
        assertEquals("小明", text(row(rows(search(main, ""), R.id.home_recyclerview, 1), 0), R.id.tv_content));
    }

    @Test
    public void searchWithNoMatchShowsAnEmptyResult() throws Exception {
        Community.post(other.onlyId, "小明的第一笔账");
        SearchActivity s = search(AppDriver.startAs("13800000001", "secret1"), "无此人");
        // Waiting for pending requests first makes the empty lists a real result and not simply a
        // reply that has not yet arrived.
        AppDriver.idleRequests(5000);
        assertEquals(View.GONE, s.findViewById(R.id.ll_hot).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_search_content).getVisibility());
        rows(page(s, SearchAuthorFragment.class), 0);
        rows(page(s, SearchComFragment.class), 0);
    }

    @Test
    public void followThenUnfollowChangesBothUsersCounts() {
        Community.post(other.onlyId, "小明的第一笔账");
        MainActivity main = AppDriver.startAs("13800000001", "secret1");
        PersonHomeActivity p = home(main, "小明");
        // The person's single post has loaded before the follow button is read.
        rows(page(p, MeDynamicFragment.class), 1);
        waitText(() -> p, R.id.tv_atten, "+关注");
        p.findViewById(R.id.tv_atten).performClick();
        waitText(() -> p, R.id.tv_atten, "已关注");
        // The button takes the followed look that the page gives a followed author on opening.
        assertSame(p.getDrawable(R.drawable.bg_common_25).getConstantState(),
                p.findViewById(R.id.tv_atten).getBackground().getConstantState());
        PersonHomeActivity again = home(main, "小明");
        // After the follow, the second counter on their page and the first counter on the
        // signed-in user's page both read 1, and both return to 0 after the unfollow.
        waitText(() -> again, R.id.tv_num2, "1");
        waitText(() -> myHome(main), R.id.tv_num1, "1");
        again.findViewById(R.id.tv_atten).performClick();
        waitText(() -> again, R.id.tv_atten, "+关注");
        // Once unfollowed here, the more menu offers no unfollow.
        again.findViewById(R.id.iv_more).performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_cannel_atten).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();
        PersonHomeActivity after = home(main, "小明");
        waitText(() -> after, R.id.tv_num2, "0");
        PersonHomeActivity mine = myHome(main);
        waitText(() -> mine, R.id.tv_num1, "0");
    }

    @Test
    public void anotherUsersFollowShowsInNoticesAndTheFansListFollowsBack() throws Exception {
        // The other user signs in first and follows this user, so the follow comes from a
        // different session.
        PersonHomeActivity theirs = home(AppDriver.startAs("13800000002", "secret2"), "老王");
        theirs.findViewById(R.id.tv_atten).performClick();
        waitText(() -> theirs, R.id.tv_atten, "已关注");
        AppDriver.restart();
        // An official notice with type 7 is stored for this user before they sign in.
        People.notice(me.onlyId, 7, "公告", "欢迎使用");
        MainActivity main = AppDriver.startAs("13800000001", "secret1");
        main.findViewById(R.id.ll_chat).performClick();
        AppDriver.follow(ChatActivity.class, 5000).findViewById(R.id.iv_friends).performClick();
        ChatTzActivity tz = AppDriver.follow(ChatTzActivity.class, 5000);
        // The fans notice names the follower, and the official tab shows the notice's description.
        assertTrue(text(row(rows(page(tz, NoticeFansFragment.class), 1), 0), R.id.tv_name).startsWith("小明"));
        assertEquals("欢迎使用", text(row(rows(page(tz, NoticeOfficialFragment.class), 1), 0), R.id.tv_desc));
        PersonHomeActivity mine = myHome(main);
        // ll_2 opens the fans list, where following back turns the row's button into the followed
        // state.
        mine.findViewById(R.id.ll_2).performClick();
        RecyclerView fans = rows(AppDriver.follow(MeAttenListActivity.class, 5000), R.id.home_recyclerview, 1);
        row(fans, 0).findViewById(R.id.tv_atten).performClick();
        waitText(() -> row(fans, 0), R.id.tv_atten, "已关注");
        // ll_1 opens the follows list, which now holds the follower followed back.
        mine.findViewById(R.id.ll_1).performClick();
        RecyclerView follows = rows(AppDriver.follow(MeFollowActivity.class, 5000), R.id.home_recyclerview, 1);
        assertTrue(text(row(follows, 0), R.id.tv_name).startsWith("小明"));
    }

    /** The notices page from the chat page, with its tabs. */
    static TabLayout notices(MainActivity main) {
        // The notices page opens from the chat page's iv_friends icon.
        main.findViewById(R.id.ll_chat).performClick();
        AppDriver.follow(ChatActivity.class, 5000).findViewById(R.id.iv_friends).performClick();
        return AppDriver.follow(ChatTzActivity.class, 5000).findViewById(R.id.tab_layout);
    }

    @Test
    public void noticeTabsShowUnreadCountsAndOpeningOneReadsIt() throws Exception {
        Community.post(me.onlyId, "我的账");
        MainActivity theirs = AppDriver.startAs("13800000002", "secret2");
        theirs.findViewById(R.id.home_tab3).performClick();
        // The other user opens this user's post from the community feed and comments on it, then
        // follows them.
        CommunityTest.row(CommunityTest.feed(AppDriver.follow(Home3Activity.class, 5000), 2), 0).performClick();
        CommunityDetailActivity post = AppDriver.follow(CommunityDetailActivity.class, 5000);
        AppDriver.idleRequests(5000);
        CommunityTest.send(post, "记得真细");
        AppDriver.idleUntil(() -> CommunityTest.rows(post.findViewById(R.id.commit_recyclerview)) == 1, 5000);
        PersonHomeActivity home = home(theirs, "老王");
        home.findViewById(R.id.tv_atten).performClick();
        waitText(() -> home, R.id.tv_atten, "已关注");
        AppDriver.restart();
        MainActivity main = AppDriver.startAs("13800000001", "secret1");
        TabLayout tabs = notices(main);
        // Tab 1 shows an unread count of 1, while tab 0's badge stays hidden once requests settle.
        waitText(() -> tabs.getTabAt(1).getCustomView(), R.id.notice_count, "1");
        AppDriver.idleRequests(5000);
        assertEquals(View.GONE, tabs.getTabAt(0).getCustomView().findViewById(R.id.notice_count).getVisibility());
        // Selecting tab 1 hides its badge, and reopening the page shows no badge on either tab.
        tabs.getTabAt(1).select();
        View fans = tabs.getTabAt(1).getCustomView().findViewById(R.id.notice_count);
        AppDriver.idleUntil(() -> fans.getVisibility() == View.GONE, 5000);
        TabLayout again = notices(main);
        AppDriver.idleRequests(5000);
        assertEquals(View.GONE, again.getTabAt(0).getCustomView().findViewById(R.id.notice_count).getVisibility());
        assertEquals(View.GONE, again.getTabAt(1).getCustomView().findViewById(R.id.notice_count).getVisibility());
    }

    @Test
    public void chatShowsConversationsAndJoinsTheGroup() {
        AppDriver.startAs("13800000001", "secret1").findViewById(R.id.ll_chat).performClick();
        ChatActivity chat = AppDriver.follow(ChatActivity.class, 5000);
        assertNotNull(chat.getSupportFragmentManager().findFragmentById(R.id.fl_pager).getView());
        // TUICore.STARTED records each started chat screen as a name and its Bundle, so the new
        // record sits at index before.
        int before = TUICore.STARTED.size();
        chat.findViewById(R.id.ll_qun).performClick();
        AppDriver.idleUntil(() -> TUICore.STARTED.size() > before, 5000);
        assertEquals("TUIGroupChatActivity", TUICore.STARTED.get(before).first);
        // The started group chat's chatId is among the groups the chat SDK reports as joined.
        assertTrue(V2TIMManager.getInstance().getJoinedGroups().contains(TUICore.STARTED.get(before).second.getString("chatId")));
    }

    @Test
    public void nearbyPeopleByDistanceFilterChatAndClearOwnLocation() {
        // Location permission is granted up front, so the nearby page can record the user's own
        // position on opening.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        User far = Store.addUser("13800000003", "secret3");
        People.locate(far.onlyId, 31.23, 121.47);
        People.locate(other.onlyId, 39.91, 116.40);
        AppDriver.startAs("13800000001", "secret1").findViewById(R.id.ll_chat).performClick();
        AppDriver.follow(ChatActivity.class, 5000).findViewById(R.id.ll_recent).performClick();
        ChatRecentPeoActivity near = AppDriver.follow(ChatRecentPeoActivity.class, 5000);
        // Two located users are listed, with the other user first, and opening the page marks the
        // signed-in user as located.
        assertEquals("小明", text(row(rows(near, R.id.recyclerview, 2), 0), R.id.tv_name));
        assertTrue(People.located(me.onlyId));
        near.findViewById(R.id.img_dis).performClick();
        // The distance filter dialog lists seven choices, and the fifth narrows the list to one
        // row.
        row(rows(dialog(), R.id.recyclerview, 7), 4).performClick();
        row(rows(near, R.id.recyclerview, 1), 0).findViewById(R.id.tv_atten).performClick();
        AppDriver.idleUntil(() -> "TUIC2CChatActivity".equals(TUICore.STARTED.get(TUICore.STARTED.size() - 1).first), 5000);
        // The row's button starts a one-to-one chat whose id is the person's invitation code
        // followed by "_9004".
        assertEquals(other.invitationCode + "_9004", TUICore.STARTED.get(TUICore.STARTED.size() - 1).second.getString("chatId"));
        near.findViewById(R.id.img_dis).performClick();
        // Clearing removes the user's own location, and the list goes back to two rows.
        dialog().findViewById(R.id.tv_clear).performClick();
        AppDriver.idleUntil(() -> !People.located(me.onlyId), 5000);
        rows(near, R.id.recyclerview, 2);
    }

    @Test
    public void cardsShowNameCodeAndQrAndSave() {
        PersonHomeActivity p = home(AppDriver.start(), "小明");
        p.findViewById(R.id.tvshare).performClick();
        Dialog card = dialog();
        // The share card shows the person's invitation code after "ID:" and fills its QR image
        // with a bitmap.
        waitText(() -> card, R.id.tv_code, "ID:" + other.invitationCode);
        AppDriver.idleUntil(() -> ((ImageView) card.findViewById(R.id.iv_qrcode)).getDrawable() instanceof BitmapDrawable, 5000);
        card.findViewById(R.id.ll_save).performClick();
        assertEquals("保存成功", AppDriver.lastToast());
        card.dismiss();
        p.findViewById(R.id.iv_more).performClick();
        // The more menu's share item opens the full card page, which shows the same code and the
        // name.
        dialog().findViewById(R.id.tv_share).performClick();
        MeCardActivity m = AppDriver.follow(MeCardActivity.class, 5000);
        waitText(() -> m, R.id.tv_code, other.invitationCode);
        assertEquals("小明", text(m, R.id.tv_name));
        m.findViewById(R.id.tv_save).performClick();
        assertEquals("保存成功", AppDriver.lastToast());
    }

    @Test
    public void inviteCardShowsTheInvitationCode() {
        AppDriver.startAs("13800000001", "secret1").findViewById(R.id.home_tab4).performClick();
        AppDriver.follow(Home4Activity.class, 5000).findViewById(R.id.ll_5).performClick();
        AppDriver.follow(InviteTaskActivity.class, 5000).findViewById(R.id.ll_invite).performClick();
        Dialog card = dialog();
        // The invite card from the task page shows the signed-in user's own invitation code.
        waitText(() -> card, R.id.tv_code, "邀请码:" + me.invitationCode);
    }

    @Test
    public void blockingAnAuthorHidesTheirPostsFromSearch() throws Exception {
        Community.post(other.onlyId, "小明的第一笔账");
        SearchActivity s = search(AppDriver.start(), "账");
        // The author's page is opened from the avatar on the post result, not from the author
        // list.
        row(rows(page(s, SearchComFragment.class), 1), 0).findViewById(R.id.home_image).performClick();
        PersonHomeActivity p = AppDriver.follow(PersonHomeActivity.class, 5000);
        // The follow button is not shown on this page.
        assertFalse(p.findViewById(R.id.tv_atten).isShown());
        p.findViewById(R.id.iv_more).performClick();
        dialog().findViewById(R.id.tv_black).performClick();
        AppDriver.idleUntil(() -> "拉黑成功".equals(AppDriver.lastToast()), 5000);
        // Typing the same keyword again runs the search anew, and the blocked author's post no
        // longer appears.
        type(s, "账");
        AppDriver.idleRequests(5000);
        rows(page(s, SearchComFragment.class), 0);
    }
}
