/*
 * Holds a result code and message plus a list of account classifications, each with an id, onlyId,
 * type, icon, name and status.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_me_typem implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public List<AccountClassificationListBean> accountClassificationList;

    public static class AccountClassificationListBean implements Serializable {

        public int id;
        public String onlyId;
        public int classificationType;
        /**
         * Named cassificationIcon and cassificationName as written. The noteone request and the
         * detail list use the same cassificationIcon name.
         */
        public String cassificationIcon;
        public String cassificationName;
        public int status;
    }
}
