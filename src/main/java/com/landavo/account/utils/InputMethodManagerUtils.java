/*
 * Shows or hides the soft keyboard through the system InputMethodManager.
 */
package com.landavo.account.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodManagerUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hide(Context context, View view) {
        // Any view in the window will do, since only its window token is used.
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The caller gives view the focus first. */
    public static void show(Context context, View view) {
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
