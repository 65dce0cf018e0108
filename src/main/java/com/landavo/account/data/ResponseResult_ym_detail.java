/*
 * Holds a parsed statistics response: status code and message, and max, average and total as
 * strings. It also has a surplus as a double and three lists of nested rows: amounts per
 * classification, amounts with proportions, and time-and-amount line points.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_ym_detail implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public String max;
    public String average;
    /**
     * Unlike the other figures this is a double, so it reads 0.0 rather than null when never set.
     */
    public double lastSurplus;
    public String sumTotal;
    public List<ProportionStatisticsVoListBean> proportionStatisticsVoList;
    public List<ProportionListBean> proportionList;
    public List<LineListBean> lineList;

    public static class ProportionStatisticsVoListBean implements Serializable {

        public String cassificationIcon;
        public String classification;
        public String money;

        }


    public static class ProportionListBean implements Serializable {

        public String cassificationIcon;
        public String classification;
        public String money;
        public String proportion;

        }

    public static class LineListBean implements Serializable {

        public String time;
        public String money;

        }
}
