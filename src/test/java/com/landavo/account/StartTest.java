/*
 * Drives app start-up under Robolectric through AppDriver and checks the result against the test
 * backend's Store. Consent is recorded, and the start logs in either as a server-made tourist or
 * with a saved phone and password. A bad saved login falls back to the tourist. A last case points
 * the three POST helpers of BaseHttpRequest at a loopback server whose accept queue is full, then
 * waits for each helper to report failure.
 */
package com.landavo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.landavo.account.base.BaseHttpRequest;
import com.landavo.account.data.UserInfo;
import com.landavo.account.inter.HttpRequestListener;
import com.landavo.account.utils.AppUtils;
import com.landavo.backend.Store;
import com.landavo.backend.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Opening the app: consent, the server's start-up answers, the login the start chooses, then the main screen; and a
 * request to a server that takes no connection.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each case begins with AppDriver.newProcess rather than with
        // whatever an earlier test left behind.
        AppDriver.newProcess();
    }

    @Test
    public void consentThenTouristLoginReachesMainScreen() {
        MainActivity main = AppDriver.start();
        assertNotNull(main);
        // Consent having been given is read back from local storage as the string "1".
        assertEquals("1", AppUtils.getLocalStorage("person_tips_key"));
        // Login type 1 is the tourist login here; the phone-and-password case below expects 3.
        assertEquals(1, UserInfo.ins().loginType);
        User tourist = Store.user(UserInfo.ins().onlyId);
        assertNotNull("the tourist is the one the server made", tourist);
        // Matching session ids show the client holds the session the server issued for that
        // tourist.
        assertEquals(tourist.sessionId, UserInfo.ins().sessionId);
    }

    @Test
    public void savedPhoneAndPasswordLogIn() throws Exception {
        // The phone has eleven digits and the password matches, so the start should log this
        // stored user in by phone.
        User known = Store.addUser("13800000001", "secret1");
        AppDriver.startAs("13800000001", "secret1");
        assertEquals(3, UserInfo.ins().loginType);
        assertEquals(known.onlyId, UserInfo.ins().onlyId);
    }

    @Test
    public void savedPhoneNotElevenDigitsFallsBackToTourist() throws Exception {
        // Ten digits: the stored account exists, yet the start is expected to make a tourist
        // instead, so the client's id differs from the stored user's.
        Store.addUser("1380000000", "secret1");
        AppDriver.startAs("1380000000", "secret1");
        assertEquals(1, UserInfo.ins().loginType);
        assertTrue(!Store.byPhone("1380000000").onlyId.equals(UserInfo.ins().onlyId));
    }

    @Test
    public void savedPasswordNoLongerValidFallsBackToTourist() throws Exception {
        Store.addUser("13800000001", "secret1");
        // The saved password differs from the stored one, so the phone login is refused and the
        // start falls back to a tourist.
        AppDriver.startAs("13800000001", "changed1");
        assertEquals(1, UserInfo.ins().loginType);
    }

    @Test
    public void aServerThatTakesNoConnectionFailsEachPostWithinTheConnectTimeout() throws Exception {
        // Backlog 1 on an ephemeral loopback port, and accept is never called, so connections stay
        // in the queue.
        try (ServerSocket full = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Fills its accept queue: the connections after these wait for an answer that never comes.
            List<Socket> queued = new ArrayList<>();
            // Connects with a 200 ms timeout until one times out; that timeout marks the queue as
            // full, and the sockets kept in queued hold it full.
            while (true) {
                Socket s = new Socket();
                try {
                    s.connect(full.getLocalSocketAddress(), 200);
                    queued.add(s);
                } catch (SocketTimeoutException e) {
                    s.close();
                    break;
                }
            }
            String url = "http://" + full.getInetAddress().getHostAddress() + ":" + full.getLocalPort() + "/x";
            // One count per POST helper called below; the latch reaches zero only once all three
            // have called onFail.
            CountDownLatch failed = new CountDownLatch(3);
            HttpRequestListener listener = new HttpRequestListener() {
                @Override
                public void onSucess(String response) {
                }

                @Override
                public void onFail(int code, String message) {
                    failed.countDown();
                }

                @Override
                public boolean isBackUIThread() {
                    return false;
                }
            };
            BaseHttpRequest.requestByPostAndEntry(url, "", listener);
            BaseHttpRequest.requestByPostAndEntryWithEncode(url, "", listener);
            BaseHttpRequest.requestByPost(url, "", listener);
            // A helper that hangs on the full queue instead of failing leaves the latch above zero
            // after twenty seconds, and the assertion fails.
            assertTrue(failed.await(20, TimeUnit.SECONDS));
            // The queued client sockets are closed here; the server socket closes when the try
            // block ends.
            for (Socket s : queued) {
                s.close();
            }
        }
    }
}
