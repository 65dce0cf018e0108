/*
 * Holds a result code and message, an allBorrow total and a list of borrow records. Each record
 * has the fields of the borrow entry request plus an id and a status.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_jklist implements Serializable {

    public int code = -1;
    public String resMsg = "";

    public double allBorrow;
    /**
     * Null until assigned, so an unfilled result has no list rather than an empty one.
     */
    public List<AccountBorrowListBean> accountBorrowList;

    public static class AccountBorrowListBean implements Serializable {

        public int id;
        public int userAccountId;
        public String name;
        public String accountType;
        public double money;
        public int borrowType;
        public String borrowTime;
        public String remark;
        public int status;
    }
}
