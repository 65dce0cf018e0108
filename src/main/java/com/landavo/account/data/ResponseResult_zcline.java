/*
 * Holds a parsed chart response: max, average and total as strings, proportion rows per
 * classification, and time-and-money line points. Its nested types have the same fields as those
 * in ResponseResult_ym_detail but are distinct classes, so values cannot be assigned between them.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_zcline implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public String max;
    public String average;
    public String sumTotal;
    public List<ProportionListBean> proportionList;
    public List<LineListBean> lineList;

    public static class ProportionListBean implements Serializable {

        public String cassificationIcon;
        public String classification;
        public String money;
        public String proportion;
    }

    public static class LineListBean implements Serializable{

        public String time;
        public String money;

    }
}
