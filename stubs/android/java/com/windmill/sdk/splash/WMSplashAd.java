// Stand-in for the WindMill ad SDK (not served by the registries here): a splash ad that loads, shows and closes at once.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    /** Reports loaded, shown and closed (with no eye ad) in that order on the main looper; nothing is drawn. */
    public void loadAdAndShow(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdInfo info = new AdInfo(request.getPlacementId());
            listener.onSplashAdSuccessLoad(request.getPlacementId());
            listener.onSplashAdSuccessPresent(info);
            listener.onSplashClosed(info, null);
        });
    }
}
