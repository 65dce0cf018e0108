/*
 * Static app-wide values. Some are fixed, while others are public mutable fields that are set from
 * replies at start and then read by any screen, which sees the value last written.
 */
package com.landavo.account.data;

/**
 * App constants and the few app-wide values that replies fill in.
 */
public class Consant {

    /**
     * Whether the start screen asks the admin server for the review flag (App_v_code).
     */
    public static boolean isOpenVerify = true;
    /**
     * The id the review flag is asked for: the app's own id.
     */
    public static int verifyChannel = 9004;
    /**
     * "1" while the app is under store review: wallet, VIP and ad banners stay hidden.
     */
    public static String App_v_code;
    /**
     * The ad app id the backend hands out at start.
     */
    public static String AdApkId = "";
    /**
     * Longest video to pick or record, in seconds; the upload screen takes it from the backend.
     */
    public static int Video_second = 15;

    /**
     * Customer-service contact details, empty until a reply fills them.
     */
    public static String KEFU_EMAIL = "";
    public static String KEFU_QQ = "";
    public static String KEFU_WX = "";

    /**
     * Quick ranges of the statistics time dialog, in DateUtils.getZbQuickType order; the last one
     * spans a year and is drawn by month.
     */
    public static final String[] TIME_STRS = {"近7天", "近15天", "近30天", "近90天", "近一年"};

    /**
     * The state of an APK download; DownLoadApkUtils reports it by ordinal.
     */
    public enum DOWNLOAD_STATE {
        /**
         * Reported by ordinal, so the order matters: inserting a value before FAILED shifts the
         * numbers a download reports.
         */
        UNKOWN, START, DOWNING, COMPLETE, FAILED
    }

    public enum LOGINSTATE {
        UNKNOWN, LOGIN_SUC, LOG_OUT
    }
}
