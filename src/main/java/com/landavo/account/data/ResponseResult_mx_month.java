/*
 * Holds a result code and message plus one accountProperty record with income and expenditure as
 * doubles, an int budget, an accountMonth string and a status.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class ResponseResult_mx_month implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public AccountPropertyBean accountProperty;

    public static class AccountPropertyBean implements Serializable {

        public int id;
        public String onlyId;
        public int accountId;
        public double income;
        public double expenditure;
        /**
         * budget is an int while income and expenditure are doubles, so fractional budget values
         * cannot be held here.
         */
        public int budget;
        public String accountMonth;
        public int status;
        public String createTime;
    }
}
