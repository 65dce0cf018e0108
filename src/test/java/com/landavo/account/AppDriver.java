/*
 * Drives the app under Robolectric the way the phone and the system would. It resets the backend
 * and the app's static instances, launches the launcher activity, and follows each activity the
 * app asks to start. It also reads and fills views in their windows. All waiting is done by idling
 * the main looper in a poll loop, because backend replies come from pool threads and reach the UI
 * only once posted to that looper. newProcess or restart must run before start. follow only sees
 * activities started since the queue was last drained.
 */
package com.landavo.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** Does the host's part for tests and the launcher: runs the main looper and opens the screens the app starts. */
public final class AppDriver {
    private AppDriver() {
    }

    /** A fresh phone process against a fresh backend replacement: forgets the app's singletons and event bus (Robolectric keeps statics between tests), sets the device id. */
    public static void newProcess() throws Exception {
        com.landavo.backend.BackendServer.start();
        com.landavo.backend.BackendServer.reset();
        restart();
    }

    /** The app's process ends and a new one starts on the same phone; the backend keeps its data. */
    public static void restart() throws Exception {
        // Dismissing any dialog still showing keeps start from taking a stale dialog for the
        // consent dialog and clicking it.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d != null) {
            d.dismiss();
        }
        // Each pair is a class under com.landavo.account and the name of its static instance
        // field, nulled by reflection. A renamed class or field makes forName or getDeclaredField
        // throw, and the test fails.
        String[][] singletons = {{"data.UserInfo", "_ins"}, {"utils.SdkUtils", "_ins"}, {"utils.AdUtils", "_ins"},
                {"base.ActivityManager", "_ins"}, {"data.Global", "_ins"}, {"page.OneKeyLoginUtil", "_ins"},
                {"utils.MapUtil", "sInstance"}};
        for (String[] s : singletons) {
            java.lang.reflect.Field f = Class.forName("com.landavo.account." + s[0]).getDeclaredField(s[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        // Every phone has an ANDROID_ID; Robolectric's device has none until one is set.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** The start as the phone runs it: the launcher activity, consent, then the app's own path to MainActivity. */
    public static MainActivity start() {
        // setup takes the launcher through create, start, resume and visible. Any consent dialog
        // it shows is answered before the wait for MainActivity begins.
        Robolectric.buildActivity(com.landavo.account.page.PageLoadingActivity.class).setup();
        android.app.Dialog consent = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.findViewById(R.id.personinfo_dia_btnagree).performClick();
        }
        return follow(MainActivity.class, 20000);
    }

    /** The start with a saved phone and password, as a previous login leaves them: the app logs in as that user. */
    public static MainActivity startAs(String phone, String password) {
        com.landavo.account.utils.AppUtils.setLocalStorage("user_phone_key", phone);
        com.landavo.account.utils.AppUtils.setLocalStorage("user_pswd_key", password);
        return start();
    }

    /** The text of the latest toast (the app's toasts are CommonToast views), or null. */
    public static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        // Reads tv_txt inside the toast's custom view, so only toasts built with that layout can
        // be read this way.
        android.widget.TextView text = t.getView().findViewById(R.id.tv_txt);
        return text.getText().toString();
    }

    /** The window's view tree of an activity or dialog, or the view itself. */
    public static View root(Object o) {
        // Anything that is neither an Activity nor a Dialog is cast to View, so any other object
        // throws ClassCastException.
        return o instanceof Activity ? ((Activity) o).getWindow().getDecorView()
                : o instanceof android.app.Dialog ? ((android.app.Dialog) o).getWindow().getDecorView() : (View) o;
    }

    /** The text of the TextView with this id in an activity, dialog or view. */
    public static String text(Object o, int id) {
        return ((android.widget.TextView) root(o).findViewById(id)).getText().toString();
    }

    /** Types into the text field with this id, as the keyboard would. */
    public static void type(Activity on, int id, String s) {
        ((android.widget.TextView) on.findViewById(id)).setText(s);
    }

    /** Runs the main looper until cond holds; replies of the backend arrive from pool threads meanwhile. */
    public static void idleUntil(BooleanSupplier cond, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is tested only after an idle, so even one already true gets a pass of
            // the looper. The deadline is checked after the test, so a condition that comes true
            // on the last poll still passes.
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the app");
            }
            try {
                // The pause lets pool threads post their replies before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until every request the app has sent is answered and its reply handled. */
    public static void idleRequests(long millis) throws Exception {
        // POOL is the app's request executor; its task counts show how much has been sent and how
        // much has finished.
        java.lang.reflect.Field f = com.landavo.account.utils.ThreadUtils.class.getDeclaredField("POOL");
        f.setAccessible(true);
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) f.get(null);
        long[] last = {-1};
        // Done when two looks in a row find every sent request finished and nothing new sent.
        idleUntil(() -> {
            // Example: a poll with 3 sent and 3 completed stores 3 and returns false, and the next
            // poll still at 3 returns true. If a reply handler sends a fourth request in between,
            // done is false, last resets to -1 and the count starts over.
            long sent = pool.getTaskCount();
            boolean done = pool.getCompletedTaskCount() == sent && pool.getTaskCount() == sent;
            boolean twice = done && last[0] == sent;
            last[0] = done ? sent : -1;
            return twice;
        }, millis);
    }

    /** Waits until the app starts an activity of the given class, then creates and shows it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> type, long millis) {
        Intent[] next = new Intent[1];
        idleUntil(() -> {
            Intent i;
            // Intents for other classes are taken off the queue and dropped, so a later follow
            // cannot find them.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        }, millis);
        // The activity is built with the intent the app sent, so its extras reach onCreate. The
        // looper is idled again so work posted during setup runs before the test reads the page.
        T activity = Robolectric.buildActivity(type, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Saves what the activity's window shows as a PNG. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a width or height of zero, which a window not yet laid out
        // has, so both are kept at least 1.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
