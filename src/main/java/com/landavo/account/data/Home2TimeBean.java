/*
 * Carries a picked time range. Its fields are public and unchecked, and timeArr is null until set.
 */
package com.landavo.account.data;

/**
 * A range picked in the statistics time dialog: timeArr holds start and end in milliseconds, idx
 * the quick range (Consant.TIME_STRS position) or -1 for a custom range.
 */
public class Home2TimeBean {

    public long[] timeArr;
    public int idx;
}
