/*
 * Detaches a view only when its parent is a ViewGroup; a view with no parent is left as it is.
 */
package com.landavo.account.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
