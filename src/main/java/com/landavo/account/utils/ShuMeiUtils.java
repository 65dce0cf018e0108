/*
 * Starts the SmAntiFraud SDK and keeps the device id its server returns in a static field,
 * reporting the outcome to an optional listener. init fills the option, registers the id callback
 * and only then calls create, so the callback is in place before the SDK starts. On success the id
 * is stored and the listener is told; on error the code is logged by name, a retry toast is shown
 * and the listener is told of failure.
 */
package com.landavo.account.utils;

import android.content.Context;

import com.landavo.account.inter.ShuMeiInitListener;
import com.ishumei.smantifraud.SmAntiFraud;

import java.util.Locale;

public class ShuMeiUtils {
    private static final String TAG = "ShuMeiUtils";

    /**
     * Keeps its initial value until onSuccess assigns the server id; each later success overwrites
     * it.
     */
    public static String sDeviceId = "";

    /**
     * The listener may be null, since both callbacks check it before calling it.
     */
    public static void init(Context context,ShuMeiInitListener listener) {
        LogUtil.i(TAG, "init >>" + System.currentTimeMillis());
        SmAntiFraud.SmOption mOption = new SmAntiFraud.SmOption();
        mOption.setOrganization("YOUR_ORGANIZATION");
        mOption.setAppId("default");
        // SDK参数， 清勿修改
        mOption.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjMwODA4MDcwMDEwWhcNNDMwODAzMDcwMDEwWjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCKFuclnVatm+Orvr/O3Tbb4bZZtwDZwrZcvidYQlqWuabZWOfzKFbt7nd2kFQ1ON6pDR7sD86116stlsvIrXjNZ0EfrpHFDY2cUc7XqFDq1a59tjAo4XmZp0lKXRqfFYJZt0ftnnV09uApOXOdP+W6bt+HF4epx14Zd905i8yrlH9MsRlavL6sPZuASWZIRronfqRBpYLVKym4aBqbW6q3E3OijrWk6Xshx+RnhAHcFDjEvX5irDOpOcgBcT+lPBYvjwi7Nvk944xayQdD8IcQR9Vj9Pw2gGhR7VRDhW4ZX2/ucG/ZXxJxVhIJ2CR4eWGLDsqJjua2nh0grv+XNEhLAgMBAAGjUDBOMB0GA1UdDgQWBBTJBaRb+2gOFeNOlOur/czWLpKWzTAfBgNVHSMEGDAWgBTJBaRb+2gOFeNOlOur/czWLpKWzTAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQAwXjxl1XGY6lTF2tf2eoZhBLhnEjWFlL5LGKS8XMhb0T4ZKD6sshDWrBAKmyq2HO332sW1e7CgKfpZt+KmPWi0KQ6/000sALbxC0Stui97K7jKpTLJjijjDUTaaiArRci6HPfHF/LalMYZx2a1ipAQ3E5zDseikOS9BMcJfA5UFCeZjWnDfGkRqB45MDqs2Swz9fIuXwcIDYjyp5QDNc2IMj5SY60TexnL/DwWtrxM+uUwfpPUWXdsMXnEhrCLLBV0xwHRRMKU+shF+jE8HRcp57iTxBI81SdgPn0OOajdoQJHWu8TyyBHYLWmEXDUy41qdDpNGluf43waXykxFCZX");
        SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
            @Override
            public void onSuccess(String deviceId) {
                // deviceId获取成功
                sDeviceId = deviceId;
                LogUtil.i(TAG, "onSuccess:\n" + deviceId + System.currentTimeMillis());
                if (listener != null) listener.onSucess();
            }

            @Override
            public void onError(int code) {
                // Logs the name and the number together, e.g. code -2 gives onError:
                // ERROR_NO_RESPONSE(-2).
                LogUtil.i(TAG, String.format(Locale.CHINESE, "onError: %s(%d)", decodeErrorCode(code), code));
                ToastUtil.s("请退出应用重试");
                if (listener != null) listener.onFail();
            }
        });
        SmAntiFraud.create(context, mOption);
    }

    /**
     * Names the three known codes -1, -2 and -3; any other value, including 0, gives
     * ERROR_UNKNOWN.
     */
    private static String decodeErrorCode(int code) {
        switch (code) {
            case -1:
                return "ERROR_NO_NETWORK";
            case -2:
                return "ERROR_NO_RESPONSE";
            case -3:
                return "ERROR_SERVER_RESPONSE";
            default:
                return "ERROR_UNKNOWN";
        }
    }
}
