// Stand-in for the AMap location SDK (not served by the registries here): one location fix; the stand-in's fixes never fail.
package com.amap.api.location;

public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String aoiName;

    AMapLocation(double latitude, double longitude, String city, String aoiName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.aoiName = aoiName;
    }

    /** 0 is success. */
    public int getErrorCode() {
        // Always 0 and "success" here, whereas the SDK's fixes carry a nonzero code and matching
        // info when locating fails.
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAoiName() {
        return aoiName;
    }
}
