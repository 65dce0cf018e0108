/*
 * Wraps one onlyId string in an NleeUser inside a body. Both are built eagerly, and onlyId stays
 * null until set.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_d_ssd {

    public BodyBean body = new BodyBean();

    public class NleeUser implements Serializable {
        public String onlyId;
    }

    public class BodyBean implements Serializable {
        public NleeUser nleeUser = new NleeUser();
    }
}
