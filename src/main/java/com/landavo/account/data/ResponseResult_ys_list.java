/*
 * Holds a parsed list of budget entries next to the usual status code and message. Each entry
 * links an account, property and classification id to a budget amount and an expenditure, both
 * doubles. It also carries status flags and the classification's display name and icon.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_ys_list implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public List<AccountBudgetListBean> accountBudgetList;

    public static class AccountBudgetListBean implements Serializable {

        public String createTime;
        public String updateTime;
        public int id;
        public String onlyId;
        public int accountId;
        public int propertyId;
        public int classificationId;
        public double money;
        public int budgetType;
        public int status;
        public int showStatus;
        public double expenditure;
        public String classificationName;
        public String classificationIcon;

        }
}
