/*
 * Posts work to the main thread's looper, or runs it directly when the caller is already there.
 */
package com.landavo.account.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class MainHandler {

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Runs r at once on the main thread, else posts it there. */
    public static void postIfNotMain(Runnable r) {
        // On the main thread r has finished when this returns; on other threads it is only queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            post(r);
        }
    }
}
