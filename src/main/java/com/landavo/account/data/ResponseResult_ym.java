/*
 * Holds a parsed response with a status code, message, one summary entry and a list of entries.
 * Each entry gives a time with income, expenditure and surplus as strings. The two nested types
 * have the same fields but are separate classes.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_ym implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public BillStatisticsVo1Bean billStatisticsVo1;
    public List<BillStatisticsVoListBean> billStatisticsVoList;

    public static class BillStatisticsVo1Bean implements Serializable {

        public String time;
        public String income;
        public String expenditure;
        public String surplus;


        }

    public static class BillStatisticsVoListBean implements Serializable {

        public String time;
        public String income;
        public String expenditure;
        public String surplus;




        }
}
