// Stand-in for the XUI UI library (not served by the registries here): resource helpers.
package com.xuexiang.xui.utils;

import android.content.res.Resources;

import com.xuexiang.xui.XUI;

public final class ResUtils {
    private ResUtils() {
    }

    /** Needs XUI.init first. */
    public static Resources getResources() {
        return XUI.getContext().getResources();
    }
}
