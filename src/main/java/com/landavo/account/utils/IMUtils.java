/*
 * Signs the current user into the chat SDK: it asks the server for a user signature, checks the
 * reply, then calls TUILogin.login with the derived IM user id. Each step reports to one
 * BackDataListener with 1 or 0, through the TUICallback or the HTTP listener's onFail, so every
 * path through these callbacks ends in one listener call.
 */
package com.landavo.account.utils;

import android.content.Context;

import com.landavo.account.data.RequestParams_d_usign;
import com.landavo.account.data.UserInfo;
import com.landavo.account.inter.BackDataListener;
import com.landavo.account.inter.HttpRequestListener;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IM sign-in after the app's own login. The IM user id is invitationCode + "_9004", the form the
 * chat pages use for other users.
 */
public class IMUtils {
    static String TAG = "IMUtils";
    /** IM application id, a placeholder like the other SDK keys. */
    static final int SDK_APP_ID = 0;

    /**
     * Fetches the user signature, then logs into IM. listener always gets 1 on success or 0 on any
     * failure, so the caller can go on either way.
     */
    public static void doImLogin(Context context, BackDataListener<Integer> listener) {
        RequestParams_d_usign params = new RequestParams_d_usign();
        // The signature is requested for this invitation code; the login below rebuilds the user
        // id from the same field.
        params.body.nleeUser.invitationCode = UserInfo.ins().invitationCode;
        HttpUtils.ins().getUserSig(params, new HttpRequestListener() {
            @Override
            public void onSucess(String response) {
                JSONObject res;
                try {
                    res = new JSONObject(response);
                } catch (JSONException e) {
                    // An unreadable reply goes through onFail with code -1, so it is logged and
                    // reported like a network failure.
                    onFail(-1, e.getMessage());
                    return;
                }
                // Only code 200 counts as success; otherwise the server's code and resMsg are
                // logged.
                if (res.optInt("code") != 200) {
                    onFail(res.optInt("code"), res.optString("resMsg"));
                    return;
                }
                String userId = UserInfo.ins().invitationCode + "_9004";
                // The signature from the reply is passed as it is; login runs after the HTTP
                // reply, so context must still be usable then.
                TUILogin.login(context, SDK_APP_ID, userId, res.optString("userSig"), new TUICallback() {
                    @Override
                    public void onSuccess() {
                        listener.back(1);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        LogUtil.e(TAG, "im login " + errorCode + " " + errorMessage);
                        listener.back(0);
                    }
                });
            }

            @Override
            public void onFail(int code, String message) {
                LogUtil.e(TAG, "getUserSig " + code + " " + message);
                listener.back(0);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
