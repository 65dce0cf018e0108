/*
 * Wraps one invitationCode string in an NleeUser inside a body. Both are built eagerly, and the
 * code stays null until set.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_d_usign {

    public BodyBean body = new BodyBean();

    public class NleeUser implements Serializable {
        public String invitationCode;
    }

    public class BodyBean implements Serializable {
        public NleeUser nleeUser = new NleeUser();
    }
}
