/*
 * Turns server time texts into Dates and formatted strings, and builds midnight-aligned day, week,
 * month and year ranges for the lists, charts and pickers. Range methods start from today(), the
 * current day at local midnight, and move it with Calendar steps so month lengths and clock
 * changes come out right. The getCoordinateStringWithType methods pass a range to slots, which
 * walks it in day or month steps to make one YMDData per chart point. Everything runs in the
 * device's default time zone, and the class keeps no mutable state.
 */
package com.landavo.account.utils;

import android.text.TextUtils;

import com.landavo.account.data.YMDData;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers for the lists, charts and pickers. A range is a long[2] of milliseconds: midnight of
 * its first day, and midnight after its last day (exclusive end).
 */
public class DateUtils {

    /**
     * Used only to turn a millisecond gap into days; calendar steps elsewhere go through Calendar,
     * since not every local day is this long.
     */
    private static final long DAY = 86400000L;
    /** Server times: ISO with offset, "date time", "date", or epoch seconds/milliseconds. */
    private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
    /** Days back of the quick ranges 0 to 3 (Consant.TIME_STRS order); 4 is the last twelve months. */
    private static final int[] QUICK_DAYS = {7, 15, 30, 90};
    /** Sign of month m (1-based) before day ZODIAC_DAY[m - 1], else the sign at index m. */
    private static final String[] ZODIACS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * First day of the next sign in each month, at index month - 1; ZODIACS has thirteen entries
     * so a late-December date can reach index 12.
     */
    private static final int[] ZODIAC_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    /** Parses a server time, or returns null. */
    static Date parse(String time) {
        if (TextUtils.isEmpty(time)) return null;
        // Ten digits are read as epoch seconds and thirteen as milliseconds; all-digit texts of
        // other lengths go on to the patterns.
        if (time.matches("\\d{10}|\\d{13}")) {
            long v = Long.parseLong(time);
            return new Date(time.length() == 10 ? v * 1000 : v);
        }
        for (String p : PATTERNS) {
            // A fresh format and position for each pattern, because SimpleDateFormat keeps parse
            // state; texts without an offset are read in the default time zone.
            ParsePosition pos = new ParsePosition(0);
            Date d = new SimpleDateFormat(p, Locale.US).parse(time, pos);
            // The index check demands that the whole text be used, so the date-only pattern cannot
            // accept the start of a longer text and drop its time.
            if (d != null && pos.getIndex() == time.length()) return d;
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** A server time as "yyyy-MM-dd HH:mm:ss"; "" when it does not parse. */
    public static String EtoTime(String time) {
        Date d = parse(time);
        return d == null ? "" : format(d, "yyyy-MM-dd HH:mm:ss");
    }

    /** Epoch seconds (the post-limit reply) as "yyyy-MM-dd HH:mm:ss". */
    public static String EtoTimeDy(int seconds) {
        // The long literal makes the multiply 64-bit; in int arithmetic any value above about 2.1
        // million seconds would overflow.
        return format(new Date(seconds * 1000L), "yyyy-MM-dd HH:mm:ss");
    }

    /** A server time in milliseconds; 0 when it does not parse. */
    public static long getTimesTamp(String time) {
        Date d = parse(time);
        return d == null ? 0 : d.getTime();
    }

    public static String formateTimeYMD(long millis) {
        return format(new Date(millis), "yyyy-MM-dd");
    }

    /** Milliseconds as a "HH:mm:ss" countdown. */
    public static String convertTimeToHMS(long millis) {
        long s = millis / 1000;
        // Hours are not wrapped at 24: 90000000 ms is 90000 s, which gives 25:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Midnight of a "yyyy-MM-dd" date; 0 when it does not parse. */
    public static long convertDateToYsetoday(String date) {
        // Goes through parse, so a date-only text lands at local midnight, while a text that has a
        // time keeps that time.
        return getTimesTamp(date);
    }

    /** Midnight of the date; month is 1-based. */
    public static long convertDateToTimestamp(int year, int month, int day) {
        Calendar c = today();
        // The time fields stay zero from today(); Calendar is lenient, so day 0 gives the last day
        // of the month before and month 13 gives January of the next year.
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** Whole days from start to end, negative when end is earlier. */
    public static long getDaysBetweenTimestamps(long start, long end) {
        // Dividing as double and rounding lets a 23- or 25-hour day across a clock change still
        // count as one: 23 h is 0.958 days, which rounds to 1.
        return Math.round((end - start) / (double) DAY);
    }

    /** Age in whole years on today's date. */
    public static int calculateAge(int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        int m = now.get(Calendar.MONTH) + 1;
        int age = now.get(Calendar.YEAR) - year;
        // One year less until this year's birthday: for month 6 day 15, on month 6 day 14 the year
        // difference is cut by one, and from day 15 on it stands.
        return m < month || (m == month && now.get(Calendar.DAY_OF_MONTH) < day) ? age - 1 : age;
    }

    /** Star sign of a birthday; "" for a month outside 1 to 12. */
    public static String getZodiac(int month, int day) {
        if (month < 1 || month > 12) return "";
        // Before the month's cut-off day the sign is the one that began last month (index month -
        // 1), else the one starting this month: month 1 day 19 gives index 0, day 20 gives index
        // 1, and month 12 from day 22 gives index 12. day is not range-checked.
        return ZODIACS[day < ZODIAC_DAY[month - 1] ? month - 1 : month];
    }

    /** The month's range; month is 1-based. */
    public static long[] getMonthTimeByMonth(int year, int month) {
        Calendar c = today();
        c.set(year, month - 1, 1);
        long start = c.getTimeInMillis();
        // After setting day 1 a month step never clamps, and month 12 rolls into January of the
        // next year.
        c.add(Calendar.MONTH, 1);
        return new long[]{start, c.getTimeInMillis()};
    }

    /**
     * The week (Monday first), month or year of timeType 0, 1 or 2; childTimeType 1 is the current
     * one and 0 the one before it.
     */
    public static long[] getZcTime(int timeType, int childTimeType) {
        Calendar c = today();
        int field = Calendar.YEAR, n = 1;
        if (timeType == 0) {
            // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so (d + 5) % 7 is the days since
            // Monday: Monday gives 0, Sunday 6 and Saturday 5.
            c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            field = Calendar.DATE;
            n = 7;
        } else if (timeType == 1) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            field = Calendar.MONTH;
        } else {
            c.set(Calendar.DAY_OF_YEAR, 1);
        }
        // The previous period is one step of field back: seven days, one month or one year.
        if (childTimeType == 0) c.add(field, -n);
        long start = c.getTimeInMillis();
        c.add(field, n);
        return new long[]{start, c.getTimeInMillis()};
    }

    /**
     * Quick range idx of the picker grid, ending with today: 0 to 3 the last 7, 15, 30 or 90 days,
     * 4 the last twelve months from the first of the month; null for any other idx.
     */
    public static long[] getZbQuickType(int idx) {
        if (idx < 0 || idx > QUICK_DAYS.length) return null;
        Calendar c = today();
        // The end is midnight after today, so today is inside the range.
        c.add(Calendar.DATE, 1);
        long end = c.getTimeInMillis();
        if (idx < QUICK_DAYS.length) {
            // Going back N days from tomorrow covers today and the N - 1 days before it: idx 0
            // starts at midnight six days ago.
            c.add(Calendar.DATE, -QUICK_DAYS[idx]);
        } else {
            // Stepping back to today first keeps the current month, because on a month's last day
            // tomorrow is already the next month's first; day 1 and eleven months back then give
            // twelve months counting this one.
            c.add(Calendar.DATE, -1);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, -11);
        }
        return new long[]{c.getTimeInMillis(), end};
    }

    /** Chart slots of quick range idx: months for idx 4, else days. */
    public static List<YMDData> getCoordinateStringWithType_zc(int idx) {
        // Null for an idx that getZbQuickType rejects, since slots returns null for a null range.
        return slots(getZbQuickType(idx), idx == QUICK_DAYS.length);
    }

    /** Chart slots of getZcTime: months for a year, else days. */
    public static List<YMDData> getCoordinateStringWithType_zc2(int timeType, int childTimeType) {
        return slots(getZcTime(timeType, childTimeType), timeType == 2);
    }

    /** One day slot per day of a picked range. */
    public static List<YMDData> getCoordinateStringWithType_zc3(long[] range) {
        return slots(range, false);
    }

    /** Days or months from range[0] up to range[1]; both are cut to whole seconds first. */
    private static List<YMDData> slots(long[] range, boolean months) {
        if (range == null || range.length != 2) return null;
        List<YMDData> list = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        // Steps go by calendar day or month, so a range that starts mid-day gives slots at that
        // time of day, each named by its own date.
        c.setTimeInMillis(range[0] / 1000 * 1000);
        long end = range[1] / 1000 * 1000;
        // The end is exclusive: a seven-day range gives seven slots, and a range whose end is not
        // after its start gives an empty list.
        while (c.getTimeInMillis() < end) {
            // Month slots carry day 1 whatever day the start falls on.
            list.add(new YMDData(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, months ? 1 : c.get(Calendar.DAY_OF_MONTH)));
            c.add(months ? Calendar.MONTH : Calendar.DATE, 1);
        }
        return list;
    }

    /**
     * A new Calendar on each call, so callers may move it freely.
     */
    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
