/*
 * Checks where the main screen's buttons lead, each test in a fresh process. AppDriver.start opens
 * the main screen without logging in, while startAs logs in with an account added to the store
 * first. Each click is followed by AppDriver.follow, which waits up to 5 seconds for the expected
 * activity and fails the test if another or none starts. Clicking the head of the "me" tab shows
 * the difference: a tourist is sent to phone login, a logged-in user to the profile page.
 */
package com.landavo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.landavo.account.page.ChatActivity;
import com.landavo.account.page.Home1Activity;
import com.landavo.account.page.Home2Activity;
import com.landavo.account.page.Home3Activity;
import com.landavo.account.page.Home4Activity;
import com.landavo.account.page.MeInfoActivity;
import com.landavo.account.page.NoteOneActivity;
import com.landavo.account.page.PagePhoneLoginActivity;
import com.landavo.account.page.SignActivity;
import com.landavo.backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen: its four tabs, the add, chat and sign-in buttons, and the tourist's way to login. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.newProcess();
    }

    private static String title(android.app.Activity a) {
        // Reads the shared page_title header; the cast fails on a page without that view.
        return ((TextView) a.findViewById(R.id.page_title)).getText().toString();
    }

    @Test
    public void tabsOpenTheirScreens() {
        // The same main activity is clicked for every tab, so each follow waits for the page just
        // opened rather than for a new main screen.
        MainActivity main = AppDriver.start();
        main.findViewById(R.id.home_tab1).performClick();
        assertNotNull(AppDriver.follow(Home1Activity.class, 5000));
        main.findViewById(R.id.home_tab2).performClick();
        assertNotNull(AppDriver.follow(Home2Activity.class, 5000));
        main.findViewById(R.id.home_tab3).performClick();
        assertNotNull(AppDriver.follow(Home3Activity.class, 5000));
        main.findViewById(R.id.home_tab4).performClick();
        assertEquals("我的", title(AppDriver.follow(Home4Activity.class, 5000)));
    }

    @Test
    public void addChatAndSignOpenFromMainScreen() {
        MainActivity main = AppDriver.start();
        main.findViewById(R.id.img_home_add).performClick();
        assertNotNull(AppDriver.follow(NoteOneActivity.class, 5000));
        main.findViewById(R.id.ll_chat).performClick();
        assertEquals("消息", title(AppDriver.follow(ChatActivity.class, 5000)));
        main.findViewById(R.id.tv_sign_tips).performClick();
        assertNotNull(AppDriver.follow(SignActivity.class, 5000));
    }

    @Test
    public void touristOnMemberEntryIsSentToLogin() {
        AppDriver.start().findViewById(R.id.home_tab4).performClick();
        // Without a login, the head of the "me" tab leads to phone login.
        AppDriver.follow(Home4Activity.class, 5000).findViewById(R.id.rl_head).performClick();
        assertNotNull(AppDriver.follow(PagePhoneLoginActivity.class, 5000));
    }

    @Test
    public void loggedInUserGoesOn() throws Exception {
        // The account must be in the store before startAs logs in with it.
        Store.addUser("13800000002", "secret2");
        AppDriver.startAs("13800000002", "secret2").findViewById(R.id.home_tab4).performClick();
        AppDriver.follow(Home4Activity.class, 5000).findViewById(R.id.rl_head).performClick();
        assertNotNull(AppDriver.follow(MeInfoActivity.class, 5000));
    }
}
