// Stand-in for the WindMill ad SDK (not served by the registries here): its entry point, which starts at once and keeps the waterfall filters it is given.
package com.windmill.sdk;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();
    private final List<WMWaterfallFilter> filters = new ArrayList<>();
    private WMNetworkInitListener networkInitListener;

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    /** The stand-in needs no permission. */
    public static void requestPermission(Activity activity) {
    }

    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setDebugEnable(boolean enable) {
    }

    public void setSupportMultiProcess(boolean support) {
    }

    public void setNetworkInitListener(WMNetworkInitListener listener) {
        networkInitListener = listener;
    }

    /** Starts at once: its one ad network (id 0) reports success. */
    public void startWithAppId(Context context, String appId, WMAdConfig config) {
        if (networkInitListener != null) {
            networkInitListener.onNetworkInitSuccess(0);
        }
    }

    public void removeFilters() {
        filters.clear();
    }

    public void addFilter(WMWaterfallFilter filter) {
        filters.add(filter);
    }

    public List<WMWaterfallFilter> getFilters() {
        return filters;
    }
}
