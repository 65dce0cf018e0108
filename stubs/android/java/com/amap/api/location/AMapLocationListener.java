// Stand-in for the AMap location SDK (not served by the registries here): location callback.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
