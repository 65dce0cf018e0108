/*
 * Wraps an SMS code and a phone number in an NleeUser inside a body. Both are built eagerly, and
 * neither class is Serializable.
 */
package com.landavo.account.data;

public class RequestParams_logoff {

    public Body body = new Body();

    public class Body {

        public NleeUser nleeUser = new NleeUser();
    }

    public class NleeUser {

        public String msgCode; //string 短信验证码
        public String phone = null; //string 用户手机号
    }
}
