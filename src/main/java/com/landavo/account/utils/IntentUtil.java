/*
 * Builds an intent for a page class, copies any extras into it, and starts it either plainly or
 * for a result.
 */
package com.landavo.account.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts a page with the given extras.
 */
public class IntentUtil {

    /** Opens cls on top of the current page; a context that is no activity starts a new task. */
    public static void overlay(Context context, Class<?> cls, Bundle extras) {
        Intent intent = new Intent(context, cls);
        // A null bundle starts the page with no extras.
        if (extras != null) intent.putExtras(extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The result comes back to activity's onActivityResult with requestCode. */
    public static void startForResult(Activity activity, Class<?> cls, int requestCode, Bundle extras) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) intent.putExtras(extras);
        // Results are delivered only to an activity, and the same requestCode comes back so the
        // page can tell several requests apart.
        activity.startActivityForResult(intent, requestCode);
    }
}
