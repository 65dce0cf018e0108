/*
 * Wraps an NleeUser with phone and onlyId strings inside a body. Both are built eagerly, and unset
 * strings stay null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_qrcode {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public NleeUser nleeUser = new NleeUser();
    }

    public class NleeUser implements Serializable {
        public String phone;
        public String onlyId;
    }
}
