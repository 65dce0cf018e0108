/*
 * Holds a date and a time to the minute, built from parts or parsed from a dash-and-colon string.
 * It prints back with two-digit padding.
 */
package com.landavo.account.data;

import android.text.TextUtils;

import java.io.Serializable;

public class YMDHMData implements Serializable {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public YMDHMData(){

    }

    public YMDHMData(int year, int month, int day,int hour,int minute){
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public String toStringWith_() {
        // Pads all parts but the year, so hour 9 and minute 5 give 09:05.
        return  year+"-"+(month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : "" + day)+" "+(hour < 10 ? "0" + hour : "" + hour)+":"+(minute < 10 ? "0" + minute : "" + minute);
    }
    public static YMDHMData formateDate(String dateStr){
        YMDHMData ymdhmData1 = null;
        // Returns null on an empty string or without exactly one space. It also returns null
        // unless the date splits into three pieces and the time into two, so a time with seconds
        // such as 10:30:00 yields null. Non-numeric pieces make parseInt throw
        // NumberFormatException.
        if(TextUtils.isEmpty(dateStr))return null;
        String[] split = dateStr.split(" ");
        if(split.length!=2)return null;
        String[] splitYMD = split[0].split("-");
        String[] splitHM= split[1].split(":");

        if(splitYMD.length!=3)return null;
        if(splitHM.length!=2)return null;

        ymdhmData1 = new YMDHMData(Integer.parseInt(splitYMD[0]),Integer.parseInt(splitYMD[1]),Integer.parseInt(splitYMD[2]),Integer.parseInt(splitHM[0]),Integer.parseInt(splitHM[1]));
        return ymdhmData1;
    }


}
