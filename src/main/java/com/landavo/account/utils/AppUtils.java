/*
 * Gathers static helpers used across the app. The key/value helpers share one private preferences
 * file reached through the application context. The package helpers read the app's own
 * PackageInfo. The date helpers parse server times with DateUtils.parse and give "" when parsing
 * fails, and the number helper shortens large counts.
 */
package com.landavo.account.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.landavo.account.AccApplication;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * App-wide helpers: the persistent key/value store, package facts, and date and number text.
 */
public class AppUtils {

    /**
     * Every call fetches the same private "local_storage" file, so all keys share one store.
     */
    private static SharedPreferences storage() {
        return AccApplication.getAppContext().getSharedPreferences("local_storage", Context.MODE_PRIVATE);
    }

    /** The stored value, or "" for a key never set. */
    public static String getLocalStorage(String key) {
        return storage().getString(key, "");
    }

    public static void setLocalStorage(String key, String value) {
        // apply updates the in-memory store at once and writes to disk in the background.
        storage().edit().putString(key, value).apply();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package always exists, so the checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** Id of the mipmap with that name, 0 when there is none. */
    public static int getMipmapDrawableByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    /** Weekday of a date as the character after "星期" (一 to 日); "" when it does not parse. */
    public static String getWeek(String date) {
        Date d = DateUtils.parse(date);
        if (d == null) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // DAY_OF_WEEK runs from 1 for Sunday, so a Sunday gives index 0, which is 日, and a Monday
        // gives 一.
        return String.valueOf("日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1));
    }

    /** The count days up to the given one, oldest first, as "M.d" labels. */
    public static String[] getRecentDays(Calendar calendar, int count) {
        // Works on a clone, so the caller's calendar is left unchanged.
        Calendar c = (Calendar) calendar.clone();
        // With count 3 and March 5, this starts at March 3 and gives "3.3", "3.4", "3.5"; a count
        // of 0 gives an empty array.
        c.add(Calendar.DATE, 1 - count);
        String[] days = new String[count];
        for (int i = 0; i < count; i++) {
            days[i] = (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.DAY_OF_MONTH);
            c.add(Calendar.DATE, 1);
        }
        return days;
    }

    private static String reformat(String time, String pattern) {
        Date d = DateUtils.parse(time);
        // Locale.US keeps the digits ASCII whatever the device language.
        return d == null ? "" : new SimpleDateFormat(pattern, Locale.US).format(d);
    }

    /** A server time as "yyyy-MM-dd"; "" when it does not parse. */
    public static String parseStrDateYMD(String time) {
        return reformat(time, "yyyy-MM-dd");
    }

    public static String parseStrDateYMDHM(String time) {
        return reformat(time, "yyyy-MM-dd HH:mm");
    }

    public static String parseStrDateMDHM(String time) {
        return reformat(time, "MM-dd HH:mm");
    }

    /** Counts from 1000 up in thousands, cut to one decimal: 1250 gives "1.2k". */
    public static String transNumK(int num) {
        // Counts below 1000 come back as they are, so 999 gives "999"; 1000 gives "1k", because
        // "0.#" drops a zero decimal.
        if (num < 1000) return String.valueOf(num);
        DecimalFormat f = new DecimalFormat("0.#");
        f.setRoundingMode(RoundingMode.DOWN);
        return f.format(num / 1000.0) + "k";
    }
}
