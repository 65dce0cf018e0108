// Part of the backend replacement (stand-in for the app's servers): start-up, sign-up, sign-in and profile endpoints.
package com.landavo.backend;

import static com.landavo.backend.BackendServer.on;
import static com.landavo.backend.Req.fail;
import static com.landavo.backend.Req.i;
import static com.landavo.backend.Req.map;
import static com.landavo.backend.Req.ok;
import static com.landavo.backend.Req.s;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public final class Accounts {
    static final String APK_URL = "http://api-server.example:7002/download/landavo.apk";
    private static int offeredVersion;
    private static byte[] apk;
    /** The app's ad ids (getapkid): its banner/reward and splash placements. */
    private static String bagId = "9004", kaipingBagId = "9004001";
    private static final Map<String, String> VIVO_CODES = new HashMap<>();

    static void register() {
        on(7002, "/gamedetailfast/getapkid", r -> bagId == null ? fail(201, "未配置广告") : ok("bagId", bagId, "kaipingBagId", kaipingBagId));
        on(7002, "/uploadfast/updateversion", Accounts::updateVersion);
        on(7002, "/download/landavo.apk", r -> {
            r.ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            return apk;
        });
        on(7002, "/userfast/temporarilylogin", r -> ok("nleeUser", Store.newUser(true)));
        on(7002, "/userfast/login", Accounts::login);
        on(7002, "/userfast/sendsms", Accounts::sendSms);
        on(7002, "/userfast/registerbyphone", Accounts::registerByPhone);
        on(7002, "/userfast/updatepassword", Accounts::updatePassword);
        on(7002, "/userfast/logoff", Accounts::logOff);
        on(7002, "/userfast/editProfile", Accounts::editProfile);
        on(7005, "/communityLike/updateHead", Accounts::editProfile);
        on(7003, "/gamefast/getnleebonusbyonlyid", r -> {
            User u = r.user();
            return ok("nleeBonus", map("id", u.id, "onlyId", u.onlyId, "species", u.species, "nStone", u.nStone));
        });
        on(7005, "/im/getUserSig", r -> {
            User u = r.user();
            if (u.userSig == null) {
                u.userSig = Store.digits(32);
            }
            return ok("userSig", u.userSig);
        });
        on(443, "/admin.php/game/community/getVivoCode", r -> ok("data", VIVO_CODES.getOrDefault(s(r.json, "id"), "0")));
    }

    /** Offers an update when the set version is above the caller's; the apk is served by this server. */
    static Object updateVersion(Req r) throws Exception {
        if (offeredVersion <= i(r.part("bag"), "version")) {
            return ok();
        }
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(apk)));
        return ok("bag", map("version", offeredVersion, "apkId", 9004, "bagUrl", APK_URL, "bagName", "landavo.apk", "apkMd5", md5));
    }

    /** userName carries the phone number. */
    static Object login(Req r) throws Req.Fail {
        JsonObject n = r.part("nleeUser");
        User u = Store.byPhone(s(n, "userName"));
        if (u == null || !u.password.equals(s(n, "password"))) {
            throw new Req.Fail(201, "账号或密码错误");
        }
        if (u.restricted) {
            throw new Req.Fail(100, "账号已被限制使用");
        }
        u.sessionId = Store.token();
        return ok("nleeUser", u);
    }

    static Object sendSms(Req r) throws Req.Fail {
        JsonObject n = r.part("nleeUser");
        String phone = s(n, "phone");
        if (phone == null || phone.isEmpty()) {
            throw new Req.Fail(201, "请输入手机号");
        }
        String code = Store.digits(6);
        Store.SMS.put(phone + "#" + i(n, "codeType"), code);
        System.out.println("[sms] " + phone + " type " + i(n, "codeType") + " code " + code);
        return ok();
    }

    /** Uses up the code sent to phone for codeType, or refuses. */
    static void checkCode(String phone, int codeType, String code) throws Req.Fail {
        if (code == null || !code.equals(Store.SMS.get(phone + "#" + codeType))) {
            throw new Req.Fail(202, "验证码错误");
        }
        Store.SMS.remove(phone + "#" + codeType);
    }

    static User held(String phone) throws Req.Fail {
        User u = Store.byPhone(phone);
        if (u == null) {
            throw new Req.Fail(203, "该手机号未注册");
        }
        return u;
    }

    static Object registerByPhone(Req r) throws Req.Fail {
        JsonObject n = r.part("nleeUser");
        String phone = s(n, "phone");
        if (Store.byPhone(phone) != null) {
            throw new Req.Fail(204, "该手机号已注册");
        }
        checkCode(phone, 1, s(n, "msgCode"));
        User u = Store.newUser(false);
        u.phone = phone;
        u.userName = s(n, "userName");
        u.password = s(n, "password");
        u.inviter = s(n, "invitationCode");
        return ok();
    }

    static Object updatePassword(Req r) throws Req.Fail {
        JsonObject n = r.part("nleeUser");
        User u = held(s(n, "phone"));
        checkCode(u.phone, 2, s(n, "msgCode"));
        String pw = s(n, "newPassword");
        u.password = pw == null || pw.isEmpty() ? s(n, "password") : pw;
        return ok();
    }

    /** Forgets the user, so the phone can register again. */
    static Object logOff(Req r) throws Req.Fail {
        JsonObject n = r.part("nleeUser");
        User u = held(s(n, "phone"));
        checkCode(u.phone, 4, s(n, "msgCode"));
        Store.USERS.remove(u.onlyId);
        return ok();
    }

    /** Sets the profile fields the request carries (editProfile, and updateHead with headImg). */
    static Object editProfile(Req r) throws Exception {
        User u = r.user();
        JsonObject n = r.part("nleeUser");
        for (String k : new String[]{"userName", "backgroundImg", "userSex", "birthDay", "country", "province",
                "city", "distinguish", "introduce", "headImg"}) {
            if (s(n, k) != null) {
                User.class.getField(k).set(u, s(n, k));
            }
        }
        return ok();
    }

    /** Makes updateversion offer this version with these apk bytes (0 and null: no update). */
    public static void offerUpdate(int version, byte[] apkBytes) {
        synchronized (Store.class) {
            offeredVersion = version;
            apk = apkBytes;
        }
    }

    /** Makes getapkid answer these ad ids (null: none configured). */
    public static void setApkIds(String bag, String kaiping) {
        synchronized (Store.class) {
            bagId = bag;
            kaipingBagId = kaiping;
        }
    }

    /** The code getVivoCode answers for this channel id (default "0"). */
    public static void setVivoCode(String id, String code) {
        synchronized (Store.class) {
            VIVO_CODES.put(id, code);
        }
    }

    static void reset() {
        offerUpdate(0, null);
        setApkIds("9004", "9004001");
        VIVO_CODES.clear();
    }
}
