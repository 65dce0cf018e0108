// Stand-in for the XUI UI library (not served by the registries here): keeps the application context for ResUtils.
package com.xuexiang.xui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public final class XUI {
    private static Application sContext;

    private XUI() {
    }

    public static void init(Application context) {
        sContext = context;
    }

    /** The one given to init. */
    public static Context getContext() {
        // Null before init, unlike XUI, which throws an ExceptionInInitializerError.
        return sContext;
    }

    public static void debug(boolean debug) {
    }

    /** The stand-in has no themes of its own: the activity keeps its theme. */
    public static void initTheme(Activity activity) {
    }
}
