/*
 * Robolectric tests that drive the app's own activities through AppDriver against the backend
 * classes Store, Accounts and Oss. Each test starts a fresh process and reaches a page by clicking
 * tabs and buttons, then follows the activity that opens. It types into fields and asserts on
 * backend records, UserInfo, local storage or the last toast. Steps that wait on requests poll
 * with idleUntil up to a timeout. SMS codes are read back from Store once the send button is
 * pressed.
 */
package com.landavo.account;

import static com.landavo.account.AppDriver.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.landavo.account.data.UserInfo;
import com.landavo.account.page.Home4Activity;
import com.landavo.account.page.MeInfoActivity;
import com.landavo.account.page.PageLoginOffActivity;
import com.landavo.account.page.PageMeSettingActivity;
import com.landavo.account.page.PageModifyPswdActivity;
import com.landavo.account.page.PagePhoneLoginActivity;
import com.landavo.account.page.PageRegisterActivity;
import com.landavo.account.utils.AppUtils;
import com.landavo.backend.Accounts;
import com.landavo.backend.Oss;
import com.landavo.backend.Store;
import com.landavo.backend.User;
import com.luck.picture.lib.PictureSelectorActivity;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Accounts: register, log in, password, log out, log off, restriction, profile, update, IM login. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    static final String PHONE = "13800000002";

    @Before
    public void setUp() throws Exception {
        AppDriver.newProcess();
    }

    /**
     * Clicks a view, then waits up to 10 s for an activity of the given class and returns it, so
     * page hops chain together.
     */
    static <T extends Activity> T click(Activity on, int id, Class<T> next) {
        on.findViewById(id).performClick();
        return AppDriver.follow(next, 10000);
    }

    /** A tourist's start, then the head on the "me" tab, which asks the tourist to log in. */
    static PagePhoneLoginActivity loginPage() {
        Home4Activity me = click(AppDriver.start(), R.id.home_tab4, Home4Activity.class);
        return click(me, R.id.rl_head, PagePhoneLoginActivity.class);
    }

    /**
     * Polls because this toast appears only after a request returns, not when the click happens.
     */
    static void waitToast(String text) {
        AppDriver.idleUntil(() -> text.equals(AppDriver.lastToast()), 10000);
    }

    static void check(Activity on, int id) {
        ((android.widget.CheckBox) on.findViewById(id)).setChecked(true);
    }

    /**
     * Fills the whole form but does not submit, leaving the caller to choose how to submit and
     * what to wait for.
     */
    static PageRegisterActivity registerPage(PagePhoneLoginActivity login, boolean rightCode) {
        PageRegisterActivity reg = click(login, R.id.tv_register, PageRegisterActivity.class);
        type(reg, R.id.ed_phone, PHONE);
        reg.findViewById(R.id.btn_msgcode).performClick();
        AppDriver.idleUntil(() -> Store.smsCode(PHONE, 1) != null, 10000);
        String code = Store.smsCode(PHONE, 1);
        // A wrong code changes only the first digit, so it always differs: 123456 becomes 923456
        // and 912345 becomes 012345.
        type(reg, R.id.ed_msgcode, rightCode ? code : (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        type(reg, R.id.ed_pswd, "pass1234");
        type(reg, R.id.ed_pswd2, "pass1234");
        // The agreement box is checked because the form is not accepted without it.
        check(reg, R.id.cb_proto);
        return reg;
    }

    @Test
    public void registerWithSmsCodeLogsInAndOpensMain() {
        PageRegisterActivity reg = registerPage(loginPage(), true);
        // Reaching MainActivity shows success; the new user must then be the logged-in one, and
        // the password must be saved locally.
        click(reg, R.id.btn_register, MainActivity.class);
        User u = Store.byPhone(PHONE);
        assertEquals(u.onlyId, UserInfo.ins().onlyId);
        assertEquals(3, UserInfo.ins().loginType);
        assertEquals("pass1234", AppUtils.getLocalStorage("user_pswd_key"));
    }

    @Test
    public void registerWithWrongCodeIsRefused() {
        PageRegisterActivity reg = registerPage(loginPage(), false);
        // A plain click is used because no page should open; the refusal shows as a toast, and no
        // user is stored.
        reg.findViewById(R.id.btn_register).performClick();
        waitToast("验证码错误");
        assertNull(Store.byPhone(PHONE));
    }

    @Test
    public void phoneLoginSavesPhoneAndPassword() {
        User u = Store.addUser(PHONE, "pw1234");
        PagePhoneLoginActivity login = loginPage();
        type(login, R.id.page_login_edphone, PHONE);
        type(login, R.id.page_login_edpswd, "pw1234");
        check(login, R.id.cb_gouxuan);
        click(login, R.id.btn_login, MainActivity.class);
        assertEquals(u.onlyId, UserInfo.ins().onlyId);
        assertEquals(PHONE, AppUtils.getLocalStorage("user_phone_key"));
        assertEquals("pw1234", AppUtils.getLocalStorage("user_pswd_key"));
    }

    @Test
    public void loginPageRefusesEmptyFieldsAndWrongPassword() {
        Store.addUser(PHONE, "pw1234");
        PagePhoneLoginActivity login = loginPage();
        check(login, R.id.cb_gouxuan);
        login.findViewById(R.id.btn_login).performClick();
        // The order is fixed: the phone is checked before the password. These toasts come at once,
        // so they are read directly, while the wrong-password case waits for the server's answer.
        assertEquals("请输入正确的手机号", AppDriver.lastToast());
        type(login, R.id.page_login_edphone, PHONE);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入正确的密码", AppDriver.lastToast());
        type(login, R.id.page_login_edpswd, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        waitToast("账号或密码错误");
        // loginType keeps the same value that logout leaves.
        assertEquals(1, UserInfo.ins().loginType);
    }

    /**
     * Creates the user, starts the app already logged in as them and opens settings from the me
     * tab.
     */
    static PageMeSettingActivity settings(String pw) {
        Store.addUser(PHONE, pw);
        Home4Activity me = click(AppDriver.startAs(PHONE, pw), R.id.home_tab4, Home4Activity.class);
        return click(me, R.id.llset, PageMeSettingActivity.class);
    }

    @Test
    public void changePasswordThenOnlyNewOneLogsIn() {
        PageMeSettingActivity set = settings("old123");
        PageModifyPswdActivity page = click(set, R.id.ll_pasw, PageModifyPswdActivity.class);
        type(page, R.id.ed_phone, PHONE);
        page.findViewById(R.id.btn_msgcode).performClick();
        // The code is only read after Store holds one, since sending it is asynchronous.
        AppDriver.idleUntil(() -> Store.smsCode(PHONE, 2) != null, 10000);
        type(page, R.id.ed_msgcode, Store.smsCode(PHONE, 2));
        type(page, R.id.ed_pswd, "new456");
        type(page, R.id.ed_pswd2, "new456");
        page.findViewById(R.id.btn_sure).performClick();
        waitToast("修改成功");
        // A successful change closes the page, which leaves settings underneath it.
        assertTrue(page.isFinishing());
        // The settings page is still alive, so logging out from it brings up the login page for
        // both attempts.
        PagePhoneLoginActivity login = click(set, R.id.tv_loginout, PagePhoneLoginActivity.class);
        check(login, R.id.cb_gouxuan);
        type(login, R.id.page_login_edphone, PHONE);
        type(login, R.id.page_login_edpswd, "old123");
        login.findViewById(R.id.btn_login).performClick();
        waitToast("账号或密码错误");
        type(login, R.id.page_login_edpswd, "new456");
        click(login, R.id.btn_login, MainActivity.class);
        assertEquals(3, UserInfo.ins().loginType);
    }

    @Test
    public void logoutClearsSavedLoginAndShowsLogin() {
        // The introduction is set before login so the test can check that UserInfo loads it and
        // that logout clears it.
        Store.addUser(PHONE, "pw1234").introduce = "记账中";
        Home4Activity me = click(AppDriver.startAs(PHONE, "pw1234"), R.id.home_tab4, Home4Activity.class);
        PageMeSettingActivity set = click(me, R.id.llset, PageMeSettingActivity.class);
        assertEquals("记账中", UserInfo.ins().introduce);
        click(set, R.id.tv_loginout, PagePhoneLoginActivity.class);
        assertTrue(set.isFinishing());
        assertEquals("", AppUtils.getLocalStorage("user_pswd_key"));
        assertEquals(1, UserInfo.ins().loginType);
        assertEquals("", UserInfo.ins().introduce);
    }

    @Test
    public void logOffForgetsTheUserAndThePhoneRegistersAgain() {
        PageLoginOffActivity off = click(settings("pw1234"), R.id.ll_unregister, PageLoginOffActivity.class);
        off.findViewById(R.id.btn_msgcode).performClick();
        AppDriver.idleUntil(() -> Store.smsCode(PHONE, 4) != null, 10000);
        type(off, R.id.edt_code, Store.smsCode(PHONE, 4));
        // Confirming with the right code returns to login, deletes the user record and clears the
        // saved phone.
        PagePhoneLoginActivity login = click(off, R.id.tv_confirm, PagePhoneLoginActivity.class);
        assertNull(Store.byPhone(PHONE));
        assertEquals("", AppUtils.getLocalStorage("user_phone_key"));
        // The same phone then registers again as a new user, who becomes the logged-in one.
        click(registerPage(login, true), R.id.btn_register, MainActivity.class);
        assertEquals(Store.byPhone(PHONE).onlyId, UserInfo.ins().onlyId);
    }

    @Test
    public void restrictedUserIsLoggedOut() {
        User u = Store.addUser(PHONE, "pw1234");
        MainActivity main = AppDriver.startAs(PHONE, "pw1234");
        // The restriction is set only after login, so it is detected when the me tab loads, which
        // sends the user back to login with a toast.
        Store.setRestricted(u.onlyId, true);
        main.findViewById(R.id.home_tab4).performClick();
        AppDriver.follow(Home4Activity.class, 10000);
        AppDriver.follow(PagePhoneLoginActivity.class, 10000);
        assertEquals("账号已被限制使用", AppDriver.lastToast());
        assertEquals("", AppUtils.getLocalStorage("user_phone_key"));
        assertEquals(1, UserInfo.ins().loginType);
    }

    @Test
    public void editProfileNameAndAvatar() throws Exception {
        User u = Store.addUser(PHONE, "pw1234");
        Home4Activity me = click(AppDriver.startAs(PHONE, "pw1234"), R.id.home_tab4, Home4Activity.class);
        MeInfoActivity info = click(me, R.id.rl_head, MeInfoActivity.class);
        type(info, R.id.etnick, "小明");
        type(info, R.id.et_intro, "记账中");
        // Saving must change both the backend record and the field shown on the page.
        info.findViewById(R.id.btn_save).performClick();
        waitToast("修改成功");
        assertEquals("小明", u.userName);
        assertEquals("记账中", u.introduce);
        assertEquals("小明", AppDriver.text(info, R.id.etnick));

        // An 8×8 PNG written to a temporary file is the image that gets picked.
        File png = File.createTempFile("head", ".png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("picture.selector.files", png.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AppDriver.idleRequests(5000);
        info.findViewById(R.id.ll_head).performClick();
        // Confirming in the dialog starts the picker for a result. The test then builds that
        // PictureSelectorActivity itself and feeds its result back to the profile page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        shadowOf(info).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The test waits until the backend and UserInfo hold the same head image URL, then checks
        // that the bytes Oss stored under the URL's last path segment match the file.
        AppDriver.idleUntil(() -> u.headImg != null && u.headImg.equals(UserInfo.ins().headImg), 10000);
        assertArrayEquals(Files.readAllBytes(png.toPath()), Oss.stored(u.headImg.substring(u.headImg.lastIndexOf('/') + 1)));
        android.widget.ImageView head = info.findViewById(R.id.iv_head);
        AppDriver.idleUntil(() -> head.getDrawable() != null, 10000);
    }

    @Test
    public void offeredUpdateDownloadsAndInstalls() throws Exception {
        // Offers version 99 with fixed bytes and allows package installs, so the download and
        // install steps can run.
        byte[] apk = "new version apk".getBytes();
        Accounts.offerUpdate(99, apk);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        Robolectric.buildActivity(com.landavo.account.page.PageLoadingActivity.class).setup();
        // The loading page first shows an agreement dialog, and the update dialog appears only
        // after agreeing.
        ShadowDialog.getLatestDialog().findViewById(R.id.personinfo_dia_btnagree).performClick();
        AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_down) != null, 10000);
        android.app.Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("版本号：99", ((android.widget.TextView) update.findViewById(R.id.tv_version)).getText().toString());
        android.widget.TextView down = update.findViewById(R.id.btn_down);
        down.performClick();
        // The button's text changes once the download has finished.
        AppDriver.idleUntil(() -> "点击安装".equals(down.getText().toString()), 10000);
        // A one-slot array lets the lambda store the intent, since a lambda can only use
        // effectively final locals.
        Intent[] install = new Intent[1];
        AppDriver.idleUntil(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The install intent must be an APK view served through the app's file provider, and the
        // file in the cache's download folder must hold the offered bytes.
        assertEquals("com.landavo.books.provider", install[0].getData().getAuthority());
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "download/landavo.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void imLoginFollowsLogin() {
        // Logs out of IM first, so a login left from before cannot satisfy the check.
        TUILogin.logout(null);
        Store.addUser(PHONE, "pw1234");
        AppDriver.startAs(PHONE, "pw1234");
        // Logging in must also log in to IM, under an id built from the user's invitation code,
        // and store a userSig for the user.
        assertEquals(UserInfo.ins().invitationCode + "_9004", TUILogin.getLoginUser());
        assertNotNull(Store.byPhone(PHONE).userSig);
    }
}
