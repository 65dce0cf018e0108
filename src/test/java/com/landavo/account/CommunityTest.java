/*
 * Drives the community feed from a login on the main screen down to a post's page, its comments
 * and its media, against the backend replacement classes. Each test seeds posts, ads and users,
 * then opens the feed through openFeed. The helpers chain together: feed takes a tab's list out of
 * the ViewPager and waits for it to fill, row scrolls to a position and waits for its holder, and
 * text reads one view in that row. Loads are asynchronous, so every action is followed by
 * AppDriver.idleUntil on a visible result or by idleRequests, and animate moves the looper clock
 * on for the refresh layout.
 */
package com.landavo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.landavo.account.page.AdvertisingActivity;
import com.landavo.account.page.ComReportActivity;
import com.landavo.account.page.CommunityDetailActivity;
import com.landavo.account.page.Home3Activity;
import com.landavo.account.page.ImageInfoActivity;
import com.landavo.account.page.PageWebviewActivity;
import com.landavo.account.page.VideoPlayerActivity;
import com.landavo.backend.Ads;
import com.landavo.backend.Community;
import com.landavo.backend.People;
import com.landavo.backend.Store;
import com.landavo.backend.User;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The community feed, a post's page with its comments, and its media, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Author of the seeded posts, kept apart from the logged-in account, so its posts show a
     * follow button and are not the viewer's own.
     */
    User author;

    @Before
    public void setUp() throws Exception {
        // Everything seeded after this lands in the fresh process; the phone and password added
        // here must match the ones openFeed passes to startAs.
        AppDriver.newProcess();
        author = People.newUser("小明");
        Store.addUser("13800000001", "secret1");
    }

    static Home3Activity openFeed() {
        // Logs in with the account from setUp, then clicks the third bottom tab of the main
        // activity that startAs returns.
        AppDriver.startAs("13800000001", "secret1").findViewById(R.id.home_tab3).performClick();
        return AppDriver.follow(Home3Activity.class, 5000);
    }

    /** The list of the feed's tab. */
    static RecyclerView feed(Home3Activity home, int tab) {
        ViewPager pager = home.findViewById(R.id.view_pager);
        // The tab's fragment comes from the pager adapter's getItem, and its view holds the list;
        // getView must already be non-null, so the fragment has to be created by then.
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.home_recyclerview);
        // Returns only once the list has at least one row, so callers can read row 0 straight
        // away.
        AppDriver.idleUntil(() -> list.getAdapter().getItemCount() > 0, 5000);
        return list;
    }

    /** The row at pos, scrolled into view. */
    static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        // scrollToPosition does not bind the holder at once; waiting until the holder exists lets
        // the next line read it without a null.
        AppDriver.idleUntil(() -> list.findViewHolderForAdapterPosition(pos) != null, 5000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(RecyclerView list, int pos, int id) {
        return ((TextView) row(list, pos).findViewById(id)).getText().toString();
    }

    /** Runs the main looper's clock on, as the refresh layout's animations need. */
    static void animate() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void feedPagesRefreshesAndShowsRankingAndAdRows() throws Exception {
        // With the banner row at position 2, the 13 rows after load-more are the 12 posts plus
        // that row, so the first page of 11 rows holds 10 posts and the banner.
        for (int n = 1; n <= 12; n++) {
            Community.post(author.onlyId, "帖子" + n);
        }
        // The free ad supplies the banner row checked at position 2.
        Ads.addFreeAd("http://api-server.example:7005/ad.png", "游戏", "game://", "http://api-server.example/game.apk", "md5");
        Home3Activity home = openFeed();
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        RecyclerView list = feed(home, 1);
        AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == 11, 5000);
        // Posts are listed newest first, so the last one seeded is row 0.
        assertEquals("帖子12", text(list, 0, R.id.tv_content));
        assertNotNull(row(list, 2).findViewById(R.id.banner));
        // The refresh layout is the list's grandparent in the layout; the cast fails if that
        // nesting changes.
        SmartRefreshLayout smart = (SmartRefreshLayout) list.getParent().getParent();
        smart.autoLoadMore();
        // Without moving the clock on, the load-more animation never reaches the point where it
        // starts the load.
        animate();
        AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == 13, 5000);
        // After load-more the oldest post is the last row, at 12.
        assertEquals("帖子1", text(list, 12, R.id.tv_content));
        // Lets the load-more finish animation settle before a refresh is started.
        animate();
        // The load-more's ad request races the refresh (given code): let it finish first.
        AppDriver.idleRequests(5000);
        // Posted after the first page was loaded, so only the refresh below can bring it in.
        Community.post(author.onlyId, "新帖");
        smart.autoRefresh();
        animate();
        // The count goes back to 11 for a fresh first page, and the wait also requires the ranking
        // strip in row 0 to hold 10 entries, so both the list and the strip have been rebound.
        AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == 11 && strip(list) == 10, 5000);
        assertEquals("新帖", text(list, 0, R.id.tv_content));
    }

    /** How many entries the ranking strip of the first row holds. */
    static int strip(RecyclerView list) {
        // Returns -1 when row 0 is not bound, has no strip view or the strip has no adapter yet,
        // rather than throwing, so it can be polled inside idleUntil.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
        RecyclerView strip = h == null ? null : h.itemView.findViewById(R.id.tag_recyclerview);
        return strip == null || strip.getAdapter() == null ? -1 : strip.getAdapter().getItemCount();
    }

    @Test
    public void commentRankingOpensTheCommentedPost() throws Exception {
        Community.post(author.onlyId, "第一帖");
        // The second post is the newer one, so it is row 0 of tab 2 and receives all the comments;
        // its id is kept to check which post the ranking opens.
        String second = Community.post(author.onlyId, "第二帖");
        Home3Activity home = openFeed();
        row(feed(home, 2), 0).performClick();
        CommunityDetailActivity d = AppDriver.follow(CommunityDetailActivity.class, 5000);
        RecyclerView comments = d.findViewById(R.id.commit_recyclerview);
        // The page's first comment load races the sends: let it finish first.
        AppDriver.idleRequests(5000);
        for (int n = 1; n <= 3; n++) {
            // k copies n because the lambda needs an effectively final value; each comment is
            // awaited before the next is sent, so the counts go 1, 2, 3.
            int k = n;
            send(d, "评论" + n);
            AppDriver.idleUntil(() -> rows(comments) == k, 5000);
        }
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        RecyclerView hot = feed(home, 1);
        ((SmartRefreshLayout) hot.getParent().getParent()).autoRefresh();
        animate();
        AppDriver.idleRequests(5000);
        // Here the ranking strip sits in row 1, and after three comments it holds 3 entries.
        RecyclerView strip = row(hot, 1).findViewById(R.id.tag_recyclerview);
        assertEquals(3, strip.getAdapter().getItemCount());
        row(strip, 2).performClick();
        // Its third entry opens the commented post, shown by the "id" extra of the detail page.
        assertEquals(second, AppDriver.follow(CommunityDetailActivity.class, 5000).getIntent().getExtras().getString("id"));
    }

    @Test
    public void localTabListsPostsOfTheCityFound() throws Exception {
        // This property sets the city the located lookup returns; it is cleared at the end of the
        // test.
        System.setProperty("amap.city", "上海市");
        // Location permission is granted so the local tab locates before it loads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Only this post carries a city, without hiding, so it is the one row the local tab should
        // list.
        Community.place(Community.post(author.onlyId, "外滩"), "上海", false);
        Community.post(author.onlyId, "别处");
        Home3Activity home = openFeed();
        // The feed's first loads race the located one (given code): let them finish first.
        AppDriver.idleRequests(5000);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // Tab 3 is the local tab; its label is read back at the end.
        tabs.getTabAt(3).view.performClick();
        RecyclerView list = feed(home, 3);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("外滩", text(list, 0, R.id.tv_content));
        // The located city and the post's tag differ by a trailing character, and the tab label
        // shows the shorter form.
        assertEquals("上海", ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.tab_select)).getText().toString());
        System.clearProperty("amap.city");
    }

    @Test
    public void likeCollectAndFollowFromTheFeed() {
        Community.post(author.onlyId, "别人的");
        RecyclerView list = feed(openFeed(), 2);
        // The only post is by the author, so row 0 is it; each click is awaited through the
        // counter text of the same row.
        row(list, 0).findViewById(R.id.ll_like).performClick();
        AppDriver.idleUntil(() -> text(list, 0, R.id.tv_like).equals("1"), 5000);
        row(list, 0).findViewById(R.id.ll_upvote).performClick();
        AppDriver.idleUntil(() -> text(list, 0, R.id.tv_upvote).equals("1人点赞"), 5000);
        row(list, 0).findViewById(R.id.tv_atten).performClick();
        AppDriver.idleUntil(() -> text(list, 0, R.id.tv_atten).equals("已关注"), 5000);
        // A second click on ll_like undoes the first, taking the counter from "1" back to "0".
        row(list, 0).findViewById(R.id.ll_like).performClick();
        AppDriver.idleUntil(() -> text(list, 0, R.id.tv_like).equals("0"), 5000);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void deleteOwnPostFromTheFeed() {
        // The logged-in account's id, used to make two of the three posts its own.
        String me = Store.byPhone("13800000001").onlyId;
        Community.post(author.onlyId, "早餐包子四元");
        Community.post(me, "地铁月卡两百");
        Community.post(me, "电影票四十五");
        RecyclerView list = feed(openFeed(), 2);
        AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == 3, 5000);
        // Row 0 is the newest post, which is the viewer's own, so it has no follow button.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_atten).getVisibility());
        row(list, 0).findViewById(R.id.iv_more).performClick();
        // iv_more opens a dialog whose delete button removes that post.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == 2, 5000);
        // Waits out the removal animation so getChildCount counts only the rows still shown.
        AppDriver.idleUntil(() -> !list.isAnimating(), 5000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        // Newest first after deleting the third post: the viewer's second post, then the author's.
        assertEquals(Arrays.asList("地铁月卡两百", "早餐包子四元"), shown);
    }

    /** Opens the feed's first post. */
    static CommunityDetailActivity openFirstPost() {
        // Tab 2's row 0 is the newest post; the detail page counts as loaded once its content text
        // is non-empty.
        row(feed(openFeed(), 2), 0).performClick();
        CommunityDetailActivity d = AppDriver.follow(CommunityDetailActivity.class, 5000);
        TextView content = d.findViewById(R.id.tv_content);
        AppDriver.idleUntil(() -> content.getText().length() > 0, 5000);
        return d;
    }

    /** The comment page's rows: comments, opened replies and their footers. */
    static int rows(RecyclerView comments) {
        // Counts the adapter's data rather than child views, so rows off screen are counted and an
        // opened reply and its footer each count as one row.
        return ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().size();
    }

    static void send(CommunityDetailActivity d, String text) {
        EditText input = d.findViewById(R.id.edt_input);
        input.setText(text);
        // Sending is triggered by the editor's send action rather than a button, after the text is
        // set.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    static void confirmDelete(View delete) {
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // Waits for the success toast so the next step sees the deletion finished.
        AppDriver.idleUntil(() -> "删除成功".equals(AppDriver.lastToast()), 5000);
    }

    @Test
    public void commentReplyLikeAndDeleteOnAPost() {
        Community.post(author.onlyId, "今天记了一笔");
        CommunityDetailActivity d = openFirstPost();
        RecyclerView comments = d.findViewById(R.id.commit_recyclerview);
        send(d, "记得真细");
        AppDriver.idleUntil(() -> rows(comments) == 1, 5000);
        assertEquals("记得真细", text(comments, 0, R.id.tv_content));
        // ll_reply aims the next send at comment 0 as a reply instead of a new comment.
        row(comments, 0).findViewById(R.id.ll_reply).performClick();
        send(d, "谢谢");
        // The reply sets comment 0's reply count to "1" and adds a collapsed footer row at
        // position 1.
        AppDriver.idleUntil(() -> text(comments, 0, R.id.tv_comment).equals("1"), 5000);
        assertEquals("展开1条回复", text(comments, 1, R.id.more_tvMore));
        // Opening the footer inserts the reply between the comment and the footer, giving 3 rows.
        row(comments, 1).findViewById(R.id.more_layoutOpen).performClick();
        AppDriver.idleUntil(() -> rows(comments) == 3, 5000);
        assertEquals("谢谢", text(comments, 1, R.id.tv_content));
        row(comments, 0).findViewById(R.id.ll_upvote).performClick();
        AppDriver.idleUntil(() -> text(comments, 0, R.id.tv_upvote).equals("1"), 5000);
        // Deleting the reply at row 1 collapses back to one row and resets the reply count to "0".
        confirmDelete(row(comments, 1).findViewById(R.id.tv_delete));
        AppDriver.idleUntil(() -> rows(comments) == 1 && text(comments, 0, R.id.tv_comment).equals("0"), 5000);
        // Deleting the comment itself empties the list.
        confirmDelete(row(comments, 0).findViewById(R.id.tv_delete));
        AppDriver.idleUntil(() -> rows(comments) == 0, 5000);
    }

    @Test
    public void textCommentAfterAPictureCommentCarriesNoPicture() throws Exception {
        Community.post(author.onlyId, "今天记了一笔");
        CommunityDetailActivity d = openFirstPost();
        RecyclerView comments = d.findViewById(R.id.commit_recyclerview);
        java.io.File png = java.io.File.createTempFile("pic", ".png");
        // A three-byte file with a .png name is enough, since the picker hands it back by path.
        java.nio.file.Files.write(png.toPath(), new byte[]{1, 2, 3});
        // Tells the picker which files to return; cleared once its result has been delivered.
        System.setProperty("picture.selector.files", png.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // Lets the page's own loads finish first so they do not race the picture comment.
        AppDriver.idleRequests(5000);
        d.findViewById(R.id.iv_pic).performClick();
        // iv_pic asks for confirmation in a dialog before the picker activity opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        android.app.Activity picker = AppDriver.follow(com.luck.picture.lib.PictureSelectorActivity.class, 5000);
        // Robolectric does not pass results between activities, so the picker's result is
        // delivered to the detail page by hand.
        shadowOf(d).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        System.clearProperty("picture.selector.files");
        send(d, "看图");
        AppDriver.idleUntil(() -> rows(comments) == 1, 5000);
        // The first comment carries the chosen picture.
        assertEquals(View.VISIBLE, row(comments, 0).findViewById(R.id.comment_image).getVisibility());
        send(d, "纯文字");
        AppDriver.idleUntil(() -> rows(comments) == 2, 5000);
        // The newer comment is row 0 and has no image, so the picture was not kept for the next
        // send.
        assertEquals("纯文字", text(comments, 0, R.id.tv_content));
        assertEquals(View.GONE, row(comments, 0).findViewById(R.id.comment_image).getVisibility());
    }

    @Test
    public void emptyCommentIsRefused() {
        Community.post(author.onlyId, "今天记了一笔");
        CommunityDetailActivity d = openFirstPost();
        RecyclerView comments = d.findViewById(R.id.commit_recyclerview);
        // A blank-only send adds nothing: after "好" exactly one row exists and it holds that text.
        send(d, "  ");
        send(d, "好");
        AppDriver.idleUntil(() -> rows(comments) == 1, 5000);
        assertEquals("好", text(comments, 0, R.id.tv_content));
    }

    @Test
    public void hiddenTextUnlocksAfterTheAdAndPaysTheReward() throws Exception {
        // The post is marked hidden without a city, and an ad is registered so the unlock has one
        // to play.
        Community.place(Community.post(author.onlyId, "秘密"), null, true);
        Ads.setAd(3, "ad-unlock");
        CommunityDetailActivity d = openFirstPost();
        TextView content = d.findViewById(R.id.tv_content);
        // Placeholder text shown until the hidden text is unlocked.
        assertEquals("文字类容已隐藏", content.getText().toString());
        d.findViewById(R.id.imgshowall).performClick();
        AppDriver.follow(AdvertisingActivity.class, 5000);
        AppDriver.idleUntil(() -> content.getText().toString().equals("秘密"), 5000);
        // The viewer's species value reaching 100 is the reward the test expects after the ad.
        AppDriver.idleUntil(() -> Store.byPhone("13800000001").species == 100, 5000);
        // Once unlocked, the unlock button is gone.
        assertEquals(View.GONE, d.findViewById(R.id.imgshowall).getVisibility());
    }

    @Test
    public void reportAPost() {
        String id = Community.post(author.onlyId, "广告帖");
        openFirstPost().findViewById(R.id.imgreport).performClick();
        ComReportActivity report = AppDriver.follow(ComReportActivity.class, 5000);
        report.findViewById(R.id.tv_confirm).performClick();
        // Confirming before choosing a reason only shows this toast and leaves the page open.
        assertEquals("请选择举报原因", AppDriver.lastToast());
        report.findViewById(R.id.tv_reason2).performClick();
        ((EditText) report.findViewById(R.id.edt_input)).setText("总发广告");
        report.findViewById(R.id.tv_confirm).performClick();
        AppDriver.idleUntil(report::isFinishing, 5000);
        // Each complaint is a string array; index 3 holds the chosen reason and index 4 the free
        // text.
        String[] c = Community.complaints(id).get(0);
        assertEquals("广告骚扰", c[3]);
        assertEquals("总发广告", c[4]);
    }

    @Test
    public void imagesOpenFullScreenAndSave() throws Exception {
        Community.post(author.onlyId, "两张图", upload("a.png"), upload("b.png"));
        // Clicking image row 1 opens the viewer on the second of two images, shown as "2/2".
        row(openFirstPost().findViewById(R.id.image_recyclerview), 1).performClick();
        ImageInfoActivity info = AppDriver.follow(ImageInfoActivity.class, 5000);
        assertEquals("2/2", ((TextView) info.findViewById(R.id.ltAddDot)).getText().toString());
        info.findViewById(R.id.iv_download2).performClick();
        AppDriver.idleUntil(() -> "保存成功".equals(AppDriver.lastToast()), 5000);
        // Saving goes through the content resolver, so the first insert records the MIME type of
        // the saved picture.
        assertEquals("image/png", shadowOf(info.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
    }

    @Test
    public void videoAndLinkOpenTheirPages() throws Exception {
        // A post whose media is a video URL; row 0 of the media list opens the player.
        Community.post(author.onlyId, "视频", "http://api-server.example:7005/landavo/v.mp4");
        CommunityDetailActivity d = openFirstPost();
        row(d.findViewById(R.id.image_recyclerview), 0).performClick();
        AppDriver.follow(VideoPlayerActivity.class, 5000);
        d.findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_copyright).performClick();
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.tv_text);
        Spanned text = (Spanned) notice.getText();
        // Calling the first clickable span's onClick stands for tapping the link in the notice.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(notice);
        PageWebviewActivity web = AppDriver.follow(PageWebviewActivity.class, 5000);
        assertEquals("版权问题举报指引", ((TextView) web.findViewById(R.id.page_title)).getText().toString());
    }

    /** Puts a small PNG into the server's object store, as an upload leaves it; returns its URL. */
    static String upload(String name) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed to PNG gives a real image for the viewer and the save.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String url = "http://api-server.example:7005/landavo/" + name;
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.getOutputStream().write(png.toByteArray());
        // A failed PUT stops the test here rather than later, when the image is shown.
        assertEquals(200, c.getResponseCode());
        return url;
    }
}
