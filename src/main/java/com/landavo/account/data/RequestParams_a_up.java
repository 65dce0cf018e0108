/*
 * Pairs user fields (userName, invitationCode, headImg) with a community id and authorId inside a
 * body. Both parts are built with the outer object, so callers may fill either or both; unset
 * strings stay null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_up {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public NleeUser nleeUser = new NleeUser();
        public Community community = new Community();
    }

    public class NleeUser implements Serializable {
        public String userName;
        public String invitationCode;
        public String headImg;
    }

    public class Community implements Serializable {
        public String id;
        public String authorId;
    }
}
