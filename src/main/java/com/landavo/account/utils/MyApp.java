/*
 * Produces one device identifier per installation and keeps it in a static UUID shared by every
 * MyApp instance, reached through a lazily created singleton. DeviceUuidFactory must run first. It
 * reads a saved id from SharedPreferences, or else derives one from ANDROID_ID, or else from the
 * telephony device id, or else picks a random one, and saves the result so later launches read the
 * same value. GetDeviceToken only formats that stored UUID.
 */
package com.landavo.account.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class MyApp {

    protected static final String PREFS_FILE = "device_id.xml";
    protected static final String PREFS_DEVICE_ID = "device_id";
    protected static UUID uuid;
    private static MyApp sInstance;
    public static MyApp getInstance() {
        if (sInstance == null) {
            sInstance = new MyApp();
        }
        return sInstance;
    }



    /**
     * Requires uuid to have been set by DeviceUuidFactory; while it is still null this throws
     * NullPointerException.
     */
    public  String GetDeviceToken() {
        return uuid.toString();
    }

    public void DeviceUuidFactory(Context context) {
        // Double-checked test: the outer check skips locking once uuid is known, and the inner one
        // stops two threads that both passed it from deriving and saving a second value.
        if (uuid == null) {
            synchronized (MyApp.class) {
                if (uuid == null) {
                    // 读取已保存的Id
                    final SharedPreferences prefs = context.getSharedPreferences(
                            PREFS_FILE, 0);
                    final String id = prefs.getString(PREFS_DEVICE_ID, null);
                    if (id != null) {
                        //读取保存的uuid
                        uuid = UUID.fromString(id);
                    } else {
                        final String AndroidId = Settings.Secure.getString(
                                context.getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        // ANDROID_ID is hashed into a name-based UUID only when it is present and
                        // differs from this fixed value.
                        if (AndroidId != null && !"9774d56d682e549c".equals(AndroidId)) {
                            // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always
                            // yields the same UUID.
                            uuid = UUID.nameUUIDFromBytes(AndroidId
                                    .getBytes(StandardCharsets.UTF_8));
                        } else {
                            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                                // Without READ_PHONE_STATE the method leaves uuid null and saves
                                // nothing, so a later call retries the whole lookup.
                                return;
                            }
                            final String DeviceId = ((TelephonyManager) context
                                    .getSystemService(Context.TELEPHONY_SERVICE))
                                    .getDeviceId();
                            // A null device id falls back to a random UUID, which stays stable
                            // across launches only because it is saved below.
                            uuid = DeviceId != null ? UUID
                                    .nameUUIDFromBytes(DeviceId
                                            .getBytes(StandardCharsets.UTF_8))
                                    : UUID.randomUUID();
                        }
                        // commit writes synchronously, so the id is stored before the lock is
                        // released.
                        prefs.edit()
                                .putString(PREFS_DEVICE_ID, uuid.toString())
                                .commit();
                    }
                }
            }
        }
    }
}
