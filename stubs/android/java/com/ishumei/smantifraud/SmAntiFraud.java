// Stand-in for the ShuMei SmAntiFraud device-risk SDK (not served by the registries here): start always succeeds and reports a device id.
package com.ishumei.smantifraud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class SmAntiFraud {
    private static IServerSmidCallback serverIdCallback;

    public static class SmOption {
        private String organization;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
        }

        public void setPublicKey(String publicKey) {
        }
    }

    public interface IServerSmidCallback {
        void onSuccess(String deviceId);

        void onError(int code);
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverIdCallback = callback;
    }

    /** Reports on the main looper a device id that stays the same for this organization and app. */
    public static void create(Context context, SmOption option) {
        // Computed locally and always reported, so onError is never called; the SDK obtains the id
        // from ShuMei's servers and can report errors.
        String deviceId = UUID.nameUUIDFromBytes((option.organization + "/" + context.getPackageName())
                .getBytes(StandardCharsets.UTF_8)).toString();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (serverIdCallback != null) {
                serverIdCallback.onSuccess(deviceId);
            }
        });
    }
}
