/*
 * Each test starts a fresh app process through AppDriver, then checks the login the start chose by
 * reading UserInfo and comparing it with the users the backend Store holds. A first start passes
 * consent and ends as a tourist login (loginType 1) whose user the server created. A saved
 * eleven-digit phone with its current password ends as loginType 3. A ten-digit phone, or a
 * password that no longer matches, falls back to a tourist login.
 */
package com.landavo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.landavo.account.data.UserInfo;
import com.landavo.account.utils.AppUtils;
import com.landavo.backend.Store;
import com.landavo.backend.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening the app: consent, the server's start-up answers, the login the start chooses, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.newProcess();
    }

    @Test
    public void consentThenTouristLoginReachesMainScreen() {
        MainActivity main = AppDriver.start();
        assertNotNull(main);
        // Consent leaves "1" under person_tips_key, and with no saved phone the start logs in as a
        // tourist.
        assertEquals("1", AppUtils.getLocalStorage("person_tips_key"));
        assertEquals(1, UserInfo.ins().loginType);
        // The tourist must exist in the backend under the id the app holds and share its session,
        // so the login went through the server.
        User tourist = Store.user(UserInfo.ins().onlyId);
        assertNotNull("the tourist is the one the server made", tourist);
        assertEquals(tourist.sessionId, UserInfo.ins().sessionId);
    }

    @Test
    public void savedPhoneAndPasswordLogIn() throws Exception {
        User known = Store.addUser("13800000001", "secret1");
        AppDriver.startAs("13800000001", "secret1");
        // loginType 3 is the saved phone-and-password login, bound to the id Store gave this user.
        assertEquals(3, UserInfo.ins().loginType);
        assertEquals(known.onlyId, UserInfo.ins().onlyId);
    }

    @Test
    public void savedPhoneNotElevenDigitsFallsBackToTourist() throws Exception {
        // Ten digits, so the saved login is not tried: the tourist gets a new id, distinct from
        // the stored user's.
        Store.addUser("1380000000", "secret1");
        AppDriver.startAs("1380000000", "secret1");
        assertEquals(1, UserInfo.ins().loginType);
        assertTrue(!Store.byPhone("1380000000").onlyId.equals(UserInfo.ins().onlyId));
    }

    @Test
    public void savedPasswordNoLongerValidFallsBackToTourist() throws Exception {
        Store.addUser("13800000001", "secret1");
        // The backend holds secret1 but the app saved changed1, so the refused login falls back to
        // tourist.
        AppDriver.startAs("13800000001", "changed1");
        assertEquals(1, UserInfo.ins().loginType);
    }
}
