/*
 * Nests a sign-in task flag inside advertisement settings inside a body. Every level is built
 * eagerly, so gameId, adType and signInTaskFlag can be set directly.
 */
package com.landavo.account.data;

public class Request_ApkAdBean {

    public Body body = new Body();

    public class Body {

        public AdvertisementBean advertisement = new AdvertisementBean();
    }

    public class AdvertisementBean {
        public int gameId;
        public int adType;
        public TaskSignInInfo taskSignInInfo = new TaskSignInInfo();
    }

    public class TaskSignInInfo {
        public boolean signInTaskFlag;
    }
}
