/*
 * Carries one account budget entry inside a body. The body and entry classes are static nested and
 * Serializable, so they can be created without an outer instance. The entry is built eagerly, with
 * its ints and money starting at 0 and its strings at null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_addys implements Serializable {

    public BodyBean body = new BodyBean();

    public static class BodyBean implements Serializable {
        public AccountBudgetBean accountBudget = new AccountBudgetBean();

        public static class AccountBudgetBean implements Serializable {
            public int propertyId;
            public int classificationId;
            public String classificationIcon;
            public String classificationName;
            public int budgetType;
            public double money;
            public int accountId;
        }
    }
}
