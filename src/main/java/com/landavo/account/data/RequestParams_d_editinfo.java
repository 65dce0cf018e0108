/*
 * Carries profile fields to edit inside a body. The outer class and both nested classes are static
 * and Serializable, and the NleeUser is built eagerly.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_d_editinfo implements Serializable {

    public BodyBean body = new BodyBean();

    public static class NleeUser implements Serializable {

        /**
         * Every field here is a String set explicitly to null, which is also the Java default, so
         * only the fields a caller assigns hold values.
         */
        public String userName = null;

        public String backgroundImg = null;

        public String userSex = null;  /*男:0;女:1*/

        public String birthDay = null; /*YYYY-mm-dd*/

        public String country = null;

        public String province = null;

        public String city = null;

        public String distinguish = null;

        public String introduce = null;

        public String headImg = null;

    }

    public static class BodyBean implements Serializable {

        public NleeUser nleeUser = new NleeUser();

    }
}
