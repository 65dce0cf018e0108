/*
 * Gets one location fix from the AMap location client for the nearby pages. initLoc must run once
 * before getLoc, since start does nothing while the client is missing. getLoc starts locating at
 * once or, without permission, hands the page a callback and asks for the permission; the fix's
 * coordinates stay in the shared singleton and the city goes to the listener.
 */
package com.landavo.account.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.landavo.account.AccApplication;
import com.landavo.account.inter.BackDataListener;

/**
 * One-shot location for the nearby pages. The last fix stays in latitude and longitude.
 */
public class MapUtil {

    /** The request code the pages' onRequestPermissionsResult handle. */
    private static final int REQUEST_LOCATION = 3;
    private static MapUtil sInstance;
    /**
     * These stay 0 until the first successful fix; later fixes overwrite them.
     */
    public double latitude;
    public double longitude;
    private AMapLocationClient mClient;

    public static MapUtil ins() {
        if (sInstance == null) {
            sInstance = new MapUtil();
        }
        return sInstance;
    }

    /** Makes the location client once. */
    public void initLoc() {
        // Repeat calls keep the first client and its options.
        if (mClient != null) return;
        try {
            // A client that cannot be made leaves mClient null, so later getLoc calls do nothing.
            mClient = new AMapLocationClient(AccApplication.getAppContext());
        } catch (Exception e) {
            LogUtil.e("MapUtil", "initLoc " + e);
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One fix per startLocation, so each getLoc gives at most one city callback.
        option.setOnceLocation(true);
        mClient.setLocationOption(option);
    }

    /**
     * Locates once and reports the city. Without the location permission it asks for it and hands
     * the page a listener to call (with any value) once granted.
     */
    public void getLoc(Activity activity, OnLocationGetListener listener) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            start(listener);
            return;
        }
        // The callback is handed over before the request so the page holds it when the permission
        // result arrives; if the page never calls it, no location starts.
        listener.onRequestPermission(value -> start(listener));
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
    }

    /** A failed fix is only logged: the page keeps waiting. */
    private void start(OnLocationGetListener listener) {
        if (mClient == null) return;
        // Each start replaces the client's listener, so only the latest caller is told.
        mClient.setLocationListener(location -> {
            if (location == null) return;
            // A nonzero error code is a failed fix; the stored coordinates stay as they were.
            if (location.getErrorCode() != 0) {
                LogUtil.e("MapUtil", "location error " + location.getErrorCode() + ": " + location.getErrorInfo());
                return;
            }
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            listener.onLocation(location.getCity());
        });
        mClient.startLocation();
    }

    public interface OnLocationGetListener {
        void onLocation(String city);

        void onRequestPermission(BackDataListener listener);
    }
}
