/*
 * Works with map coordinates: measures the straight-line distance between two points, checks
 * whether a package is installed, and opens a route plan in the map app by building a route URI
 * and sending it as a view intent bound to MAP_PACKAGE.
 */
package com.landavo.account.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;

/**
 * Distances between coordinates, and route planning in the installed map app.
 */
public class GaoDeUtil {

    private static final String MAP_PACKAGE = "com.autonavi.minimap";

    /** Straight-line distance in metres. */
    public static float getDistance(double startLat, double startLon, double endLat, double endLon) {
        // distanceBetween writes the distance into result[0]; a one-element array asks for no
        // bearings.
        float[] result = new float[1];
        Location.distanceBetween(startLat, startLon, endLat, endLon, result);
        return result[0];
    }

    /** Whether the package is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which is the false case.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the map app's route to the destination; a start of 0, 0 means the current position. */
    public static void openGaoDeNavi(Context context, double startLat, double startLon, String startName,
                                     double endLat, double endLon, String endName) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(Uri.encode(AppUtils.getAppName(context)));
        // The start parameters are left out only when both coordinates are exactly 0.
        if (startLat != 0 || startLon != 0) {
            // Names go through Uri.encode so spaces, '&' and non-ASCII text cannot break the
            // query.
            uri.append("&slat=").append(startLat).append("&slon=").append(startLon).append("&sname=").append(Uri.encode(startName));
        }
        uri.append("&dlat=").append(endLat).append("&dlon=").append(endLon).append("&dname=").append(Uri.encode(endName))
                .append("&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()));
        // Bound to MAP_PACKAGE, the intent resolves only when that app is installed (see
        // isAvilible); otherwise startActivity throws ActivityNotFoundException.
        intent.setPackage(MAP_PACKAGE);
        // Starting an activity from a context that is not an activity requires NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
