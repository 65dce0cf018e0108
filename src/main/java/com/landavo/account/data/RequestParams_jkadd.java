/*
 * Carries one account borrow entry inside a body, using static nested Serializable classes. The
 * entry is built eagerly, so callers set its fields directly: borrowType and userAccountId start
 * at 0, money at 0.0, and the strings, borrowTime included, at null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_jkadd implements Serializable {

    public BodyBean body = new BodyBean();

    public static class BodyBean  implements Serializable {

        public AccountBorrow accountBorrow = new AccountBorrow();

        public static class AccountBorrow implements Serializable {

            public String accountType;
            public String borrowTime;
            public int borrowType;
            public double money;
            public String name;
            public String remark;
            public int userAccountId;
        }
    }
}
