// Stand-in for the WindMill ad SDK (not served by the registries here): a rewarded video that loads at once and, when shown, plays to the end, rewards and closes.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    /** Reports loaded on the main looper. */
    public void loadAd() {
        post(() -> {
            ready = true;
            listener.onVideoAdLoadSuccess(request.getPlacementId());
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Reports play start, play end, reward and close in that order on the main looper. */
    public void show(Activity activity, HashMap<String, String> options) {
        ready = false;
        AdInfo info = new AdInfo(request.getPlacementId());
        post(() -> {
            listener.onVideoAdPlayStart(info);
            listener.onVideoAdPlayEnd(info);
            listener.onVideoRewarded(info, new WMRewardInfo());
            listener.onVideoAdClosed(info);
        });
    }

    /** A destroyed ad reports nothing more. */
    public void destroy() {
        listener = null;
    }

    private void post(Runnable callbacks) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                callbacks.run();
            }
        });
    }
}
