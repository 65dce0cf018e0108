/*
 * Hooks a global-layout listener on the activity's decor view, and after each layout it compares
 * the visible frame's height with a recorded baseline. The first layout only sets the baseline.
 * After that, a change beyond the threshold fires a callback and becomes the new baseline.
 */
package com.landavo.account.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells when the soft keyboard opens or closes, judged from the change in the window's visible
 * height: a shrink of more than 200 px is the keyboard showing, a growth of as much its hiding.
 * The height passed is that change.
 */
public class KeyBoardListener {
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private int visibleHeight;

    private KeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            // Changes of 200 px or less are neither reported nor recorded, so they add up. From a
            // baseline of 1000, a height of 850 is ignored, and then 700 reports a show of 300.
            if (visibleHeight == 0) {
                visibleHeight = height;
            } else if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardShow(visibleHeight - height);
                visibleHeight = height;
            } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                listener.keyBoardHide(height - visibleHeight);
                visibleHeight = height;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new KeyBoardListener(activity, listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
