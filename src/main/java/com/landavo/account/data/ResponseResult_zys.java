/*
 * Holds one parsed budget record with the status code and message. The record has the same ids,
 * money, expenditure and status fields as ResponseResult_ys_list entries, but no classification
 * id, name or icon.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class ResponseResult_zys implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public AccountBudgetBean accountBudget;

    public static class AccountBudgetBean implements Serializable {

        public String createTime;
        public String updateTime;
        public int id;
        public String onlyId;
        public int accountId;
        public int propertyId;
        public double money;
        public int budgetType;
        public int status;
        public int showStatus;
        public double expenditure;

        }
}
