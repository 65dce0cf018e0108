/*
 * Holds a parsed list of user asset accounts next to the status code and message. Each account has
 * ids, timestamps, name, icon URL, type, a double money balance, an int status and a remark.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_zc_account implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public List<UserAccountBean> userAccount;

    public static class UserAccountBean implements Serializable {

        public String createTime;
        public String updateTime;
        public int id;
        public String onlyId;
        public String name;
        public String iconUrl;
        public String accountType;
        public double money;
        public int status;
        public String remark;

        }
}
