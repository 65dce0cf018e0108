package com.landavo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.landavo.account.data.UserInfo;
import com.landavo.account.page.PageLoadingActivity;
import com.landavo.account.utils.AppUtils;
import com.landavo.backend.BackendServer;
import com.landavo.backend.Store;
import com.landavo.backend.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Opening the app: consent, the server's start-up answers, the login the start chooses, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        AppDriver.newProcess();
    }

    private MainActivity open() {
        Robolectric.buildActivity(PageLoadingActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.findViewById(R.id.personinfo_dia_btnagree).performClick();
        }
        return AppDriver.follow(MainActivity.class, 20000);
    }

    @Test
    public void consentThenTouristLoginReachesMainScreen() {
        MainActivity main = open();
        assertNotNull(main);
        assertEquals("1", AppUtils.getLocalStorage("person_tips_key"));
        assertEquals(1, UserInfo.ins().loginType);
        User tourist = Store.user(UserInfo.ins().onlyId);
        assertNotNull("the tourist is the one the server made", tourist);
        assertEquals(tourist.sessionId, UserInfo.ins().sessionId);
    }

    @Test
    public void savedPhoneAndPasswordLogIn() throws Exception {
        User known = Store.addUser("13800000001", "secret1");
        AppUtils.setLocalStorage("person_tips_key", "1");
        AppUtils.setLocalStorage("user_phone_key", "13800000001");
        AppUtils.setLocalStorage("user_pswd_key", "secret1");
        open();
        assertEquals(3, UserInfo.ins().loginType);
        assertEquals(known.onlyId, UserInfo.ins().onlyId);
    }

    @Test
    public void savedPhoneNotElevenDigitsFallsBackToTourist() throws Exception {
        Store.addUser("1380000000", "secret1");
        AppUtils.setLocalStorage("person_tips_key", "1");
        AppUtils.setLocalStorage("user_phone_key", "1380000000");
        AppUtils.setLocalStorage("user_pswd_key", "secret1");
        open();
        assertEquals(1, UserInfo.ins().loginType);
        assertTrue(!Store.byPhone("1380000000").onlyId.equals(UserInfo.ins().onlyId));
    }
}
