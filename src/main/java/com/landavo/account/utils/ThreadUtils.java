/*
 * Runs background work on one shared cached thread pool.
 */
package com.landavo.account.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {

    /** Grows with demand and reuses idle threads; daemon threads never keep the process alive. */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ThreadUtils");
        t.setDaemon(true);
        return t;
    });

    public static void runOnThreadPool(Runnable r) {
        // Never queues: an idle thread is reused or a new one made, and idle threads end after a
        // minute.
        POOL.execute(r);
    }
}
