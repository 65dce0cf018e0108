/*
 * Shows a toast from any thread: s and l show it at once when called on the main thread and
 * otherwise post the call to a Handler on the main looper. Only the latest toast is tracked; the
 * previous one is cancelled before a new CommonToast is built from the application context.
 */
package com.landavo.account.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.landavo.account.AccApplication;
import com.landavo.account.custom.CommonToast;

public class ToastUtil {

    private static final Looper sMainLooper = Looper.getMainLooper();
    private static final Handler sMainHandler = new Handler(sMainLooper);
    private volatile static CommonToast sToast = null;

    public static void s(String message) {
        if (Thread.currentThread() == sMainLooper.getThread()) {
            showToast(message, Toast.LENGTH_SHORT);
        } else {
            sMainHandler.post(() -> showToast(message, Toast.LENGTH_SHORT));
        }
    }

    public static void l(String message) {
        if (Thread.currentThread() == sMainLooper.getThread()) {
            showToast(message, Toast.LENGTH_LONG);
        } else {
            sMainHandler.post(() -> showToast(message, Toast.LENGTH_LONG));
        }
    }

    /**
     * Reached only on the main thread, so replacing sToast here is never concurrent.
     */
    private static void showToast(String message, int duration) {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
        sToast = new CommonToast(AccApplication.getAppContext(), message);
        sToast.show();
    }
}
