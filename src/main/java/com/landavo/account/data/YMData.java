/*
 * Holds a year and month and prints them as the year, a dash and a two-digit month, so month 3
 * gives -03.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class YMData implements Serializable {
    public int year;
    public int month;
    public YMData(){

    }

    public YMData(int year, int month){
        this.year = year;
        this.month = month;
    }
    public String toStringWith_() {
        return  year+"-"+(month < 10 ? "0" + month : month);
    }
}
