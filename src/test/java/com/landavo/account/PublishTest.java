/*
 * Robolectric tests for publishing a community post from the upload page. setUp signs in a fresh
 * user and grants location and storage permissions. Each test opens the upload page from the
 * community tab, optionally attaches pictures through the picture selector or a place through the
 * map page, and hands that page's result back by hand. publishAndReadFeed sends the post, reopens
 * the community page and returns the data of its "最新" list, so each test can check what the feed
 * holds. Pictures are verified by fetching each stored image URL and comparing its bytes with the
 * file that was picked.
 */
package com.landavo.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landavo.account.data.CommunityBean.CommunityListBean;
import com.landavo.account.page.CommunityDetailActivity;
import com.landavo.account.page.Home3Activity;
import com.landavo.account.page.PageMeMapActivity;
import com.landavo.account.page.PageUploadActivity;
import com.landavo.backend.Store;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** Publishing a post from the community page: text, pictures through the object store, a place. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    private MainActivity main;
    /**
     * The community page is kept so that publishAndReadFeed can finish it and open it afresh.
     */
    private Home3Activity home;
    /** The "最新" list that publishAndReadFeed read. */
    private RecyclerView feed;

    @Before
    public void setUp() throws Exception {
        AppDriver.newProcess();
        Store.addUser("13800000010", "secret1");
        main = AppDriver.startAs("13800000010", "secret1");
        // Granted earlier by the person, as the page asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The community page, then its publish button. */
    private PageUploadActivity openUpload() throws Exception {
        main.findViewById(R.id.home_tab3).performClick();
        home = AppDriver.follow(Home3Activity.class, 5000);
        home.findViewById(R.id.tvfatie).performClick();
        PageUploadActivity up = AppDriver.follow(PageUploadActivity.class, 5000);
        // Lets the page's opening requests finish before the test interacts with it.
        AppDriver.idleRequests(5000);
        return up;
    }

    /** Hands the finished activity's result back to the page that started it. */
    private static void back(Activity from, Activity to) {
        // Robolectric does not deliver activity results on its own, so the finished page's result
        // is passed to the starting page, and the looper is idled to run its handling.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Sends the post, then opens the community page again and returns its "最新" list once it has n rows. */
    private List<CommunityListBean> publishAndReadFeed(PageUploadActivity up, String text, int n) {
        ((EditText) up.findViewById(R.id.edt_content)).setText(text);
        up.findViewById(R.id.tv_confirm).performClick();
        // Uploading can take several requests, so the wait here is longer than elsewhere.
        AppDriver.idleUntil(up::isFinishing, 10000);
        assertEquals("上传成功", AppDriver.lastToast());
        // Finishing the old community page and opening it again makes the feed reload with the new
        // post.
        home.finish();
        main.findViewById(R.id.home_tab3).performClick();
        Home3Activity again = AppDriver.follow(Home3Activity.class, 5000);
        ViewPager pager = again.findViewById(R.id.view_pager);
        // The third pager page holds the "最新" list.
        RecyclerView list = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2)
                .getView().findViewById(R.id.home_recyclerview);
        AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == n, 5000);
        feed = list;
        return ((BaseQuickAdapter<CommunityListBean, ?>) list.getAdapter()).getData();
    }

    @Test
    public void postWithTextAndThreePicturesShowsInFeedFromObjectStore() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File[] files = {new File(dir, "a.jpg"), new File(dir, "b.png"), new File(dir, "c.jpg")};
        for (int i = 0; i < files.length; i++) {
            // Each file gets distinct bytes, so a mix-up in order or content shows in the
            // comparison below.
            Files.write(files[i].toPath(), new byte[]{1, 2, 3, (byte) i});
        }
        // The comma-separated file list goes to the picture selector through a system property. It
        // is cleared once the result is back, so that later tests pick nothing.
        System.setProperty("picture.selector.files", files[0] + "," + files[1] + "," + files[2]);
        PageUploadActivity up = openUpload();
        RecyclerView grid = up.findViewById(R.id.recyclerview);
        AppDriver.idleUntil(() -> grid.getChildCount() == 1, 3000);
        grid.getChildAt(0).findViewById(R.id.head_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        back(AppDriver.follow(PictureSelectorActivity.class, 3000), up);
        System.clearProperty("picture.selector.files");
        // The grid goes from one cell to four: the three pictures plus the add cell.
        AppDriver.idleUntil(() -> grid.getChildCount() == 4, 3000);

        CommunityListBean post = publishAndReadFeed(up, "三张图", 1).get(0);
        assertEquals("三张图", post.getTextContent().getContent());
        assertEquals(3, post.getImgList().size());
        for (int i = 0; i < 3; i++) {
            // Each image URL in the post is fetched and must return the bytes of the file picked
            // at the same position.
            try (InputStream in = new URL(post.getImgList().get(i).getImageUrl()).openStream()) {
                assertArrayEquals(Files.readAllBytes(files[i].toPath()), in.readAllBytes());
            }
        }
    }

    @Test
    public void postWithPlaceCarriesAddressAndLocation() throws Exception {
        PageUploadActivity up = openUpload();
        up.findViewById(R.id.ll_location).performClick();
        PageMeMapActivity map = AppDriver.follow(PageMeMapActivity.class, 3000);
        ((EditText) map.findViewById(R.id.edt_input)).setText("故宫");
        RecyclerView pois = map.findViewById(R.id.home_recyclerview);
        AppDriver.idleUntil(() -> pois.getChildCount() == 1, 3000);
        // Tapping the single place found for the keyword finishes the map page with that place as
        // its result.
        pois.getChildAt(0).performClick();
        assertTrue(map.isFinishing());
        back(map, up);
        assertEquals("故宫博物院", ((TextView) up.findViewById(R.id.tv_location)).getText().toString());

        CommunityListBean post = publishAndReadFeed(up, "打卡", 1).get(0);
        assertEquals("故宫博物院", post.getAddress());
        // The post keeps the place's name and, as the location's y, its latitude.
        assertEquals(39.908722, post.getLocation().getY(), 1e-6);
        // The post's page measures from the place the map page found, here the same spot.
        CommunityTest.row(feed, 0).performClick();
        CommunityDetailActivity detail = AppDriver.follow(CommunityDetailActivity.class, 5000);
        AppDriver.idleUntil(() -> AppDriver.text(detail, R.id.tv_loc).startsWith("故宫博物院"), 5000);
        // The distance reads 0.0 metres because the post's place and the place the detail page
        // measures from are the same spot.
        assertEquals("故宫博物院 距离你0.0米", AppDriver.text(detail, R.id.tv_loc));
    }

    @Test
    public void postWithoutTextOrPictureIsRefused() throws Exception {
        PageUploadActivity up = openUpload();
        // Sending with neither text nor a picture shows the prompt and keeps the page open.
        up.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入内容或上传图片", AppDriver.lastToast());
        assertFalse(up.isFinishing());
    }
}
