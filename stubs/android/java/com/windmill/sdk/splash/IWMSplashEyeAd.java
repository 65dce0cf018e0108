// Stand-in for the WindMill ad SDK (not served by the registries here): the small "eye" ad left after a splash; the stand-in's splash leaves none.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;

public interface IWMSplashEyeAd {
    void show(Activity activity, Rect rect, WMSplashEyeAdListener listener);

    int[] getSuggestedSize(Context context);

    void onFinished();

    void destroy();
}
