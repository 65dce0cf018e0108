// Stand-in for the AMap location SDK (not served by the registries here): the location is read from system properties.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public static void setApiKey(String apiKey) {
    }

    /**
     * Ignored, so each startLocation gives one fix; the SDK follows the option and keeps reporting
     * unless once-location is set.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Reports one fix on the main looper from amap.latitude, amap.longitude, amap.city and
     * amap.aoiName, each defaulting to central Beijing when unset.
     */
    public void startLocation() {
        AMapLocation location = new AMapLocation(
                Double.parseDouble(System.getProperty("amap.latitude", "39.908722")),
                Double.parseDouble(System.getProperty("amap.longitude", "116.397499")),
                System.getProperty("amap.city", "北京市"),
                System.getProperty("amap.aoiName", "天安门广场"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }
}
