/*
 * Holds a parsed list of account books, each with id, name, creation time, two int counters and
 * income and expenditure strings.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_zb implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public List<AccountListBean> accountList;

    public static class AccountListBean implements Serializable {

        public int id;
        public String accountName;
        public String createTime;
        public int total;
        public int used;
        public String income;
        public String expenditure;
        /**
         * Local selection flag, false until the UI sets it.
         */
        public boolean mIsSelect = false;
        }
}
