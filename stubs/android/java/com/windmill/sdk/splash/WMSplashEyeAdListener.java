// Stand-in for the WindMill ad SDK (not served by the registries here): eye ad callbacks.
package com.windmill.sdk.splash;

import android.view.View;

public interface WMSplashEyeAdListener {
    void onAnimationStart(View animationView);

    void onAdDismiss(boolean isCallBack);
}
