/*
 * Converts dp and sp sizes to pixels with the context's display metrics; sp also follows the
 * user's font scale.
 */
package com.landavo.account.utils;

import android.content.Context;
import android.util.TypedValue;

public class DensityUtil {

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Rounded to whole pixels. */
    public static int sp2px(Context context, float sp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10.6 px becomes 11.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
