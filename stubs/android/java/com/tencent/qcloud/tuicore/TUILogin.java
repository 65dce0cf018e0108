// Stand-in for Tencent's TUICore (not served by the registries here): login always succeeds and records the user.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

public class TUILogin {
    private static String loginUser;

    /** Nothing here logs a user out behind the app's back, so listeners hear nothing. */
    public static void addLoginListener(TUILoginListener listener) {
    }

    /** Records the user and reports success on the main looper. */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        loginUser = userId;
        post(callback);
    }

    public static void logout(TUICallback callback) {
        loginUser = null;
        post(callback);
    }

    public static boolean isUserLogined() {
        return loginUser != null;
    }

    public static String getLoginUser() {
        return loginUser;
    }

    private static void post(TUICallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }
}
