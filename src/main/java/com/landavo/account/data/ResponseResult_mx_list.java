/*
 * Holds a result code and message plus a list of account detail entries. Their fields overlap the
 * noteone request's entry but lack classificationId, and they add id, onlyId and create and update
 * times.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_mx_list implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public List<AccountDetailListBean> accountDetailList;

    public static class AccountDetailListBean implements Serializable {

        public int id;
        public String onlyId;
        public int userAccountId;
        public int accountId;
        public double money;
        public int propertyId;
        public String classification;
        public String cassificationIcon;
        public String createTime;
        public String updateTime;
        /**
         * useTime appears as in the request entry, next to createTime and updateTime, and all
         * three are kept as strings.
         */
        public String useTime;
        public String remark;
        public int purpose;
    }
}
