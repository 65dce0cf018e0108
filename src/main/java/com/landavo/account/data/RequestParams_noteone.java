/*
 * Carries one account detail entry inside a body, using static nested Serializable classes. The
 * entry is created eagerly, so callers fill its ids, money, classification, time, remark and
 * purpose directly.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_noteone implements Serializable {

    public BodyBean body = new BodyBean();

    public static class BodyBean implements Serializable {
        public AccountDetailBean accountDetail = new AccountDetailBean();

        public static class AccountDetailBean implements  Serializable{
            public int userAccountId;
            public int accountId;
            public double money;
            public int propertyId;
            public int classificationId;
            public String classification;
            /**
             * Named cassificationIcon as written, the same spelling used in ResponseResult_mx_list
             * and ResponseResult_me_typem.
             */
            public String cassificationIcon;
            public String useTime;
            public String remark;
            public int purpose;
        }
    }
}
