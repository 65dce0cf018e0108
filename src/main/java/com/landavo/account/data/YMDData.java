/*
 * Holds a calendar date with month counted from 1: checkIsToday adds 1 to Calendar.MONTH and
 * getTimeMills subtracts it. The date can be formatted, parsed from a date-time string and
 * compared with the device's current date. It can also be converted to epoch milliseconds at local
 * midnight.
 */
package com.landavo.account.data;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Calendar;

public class YMDData implements Serializable {
    public int year;
    public int month;
    public int day;
    public YMDData(){

    }

    public YMDData(int year, int month){
        this.year = year;
        this.month = month;
    }

    public YMDData(int year, int month, int day){
        this.year = year;
        this.month = month;
        this.day = day;
    }
    public String toStringWith_() {
        // Pads month and day to two digits but not the year, so month 3 and day 7 give -03-07
        // after the year.
        return  year+"-"+(month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : "" + day);
    }
    public String toMDWithPoint() {
        // No padding: month 3, day 7 give 3.7.
        return  month+"." + day;
    }

    public boolean checkIsToday(){
        int ymdYear =  Calendar.getInstance().get(Calendar.YEAR);
        int ymdMonth = Calendar.getInstance().get(Calendar.MONTH)+1;
        int ymdDay = Calendar.getInstance().get(Calendar.DATE);
        if(this.year==ymdYear&&this.month==ymdMonth&&this.day==ymdDay){
            return true;
        }
        return false;
    }

    public void parseStrTime(String time){
        if(TextUtils.isEmpty(time))return;
        String[] split = time.split(" ");
        // A string without exactly one space, or whose first part does not split into three dash
        // pieces, returns with the fields unchanged. The time part is ignored, and a non-numeric
        // piece makes parseInt throw NumberFormatException.
        if(split.length!=2)return;
        String[] split1 = split[0].split("-");
        if(split1.length!=3)return;
        year = Integer.parseInt(split1[0]);
        month = Integer.parseInt(split1[1]);
        day = Integer.parseInt(split1[2]);
    }

    public long getTimeMills(){
        Calendar calendar = Calendar.getInstance();//获取系统的日期
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH,month-1);//月份是从0开始
        // Calendar is lenient by default, so day 0 rolls back to the last day of the previous
        // month.
        calendar.set(Calendar.DATE,day);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
       return calendar.getTimeInMillis();

    }
}
