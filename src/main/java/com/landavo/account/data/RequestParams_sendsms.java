/*
 * Holds an SMS request whose NleeUser is not created up front.
 */
package com.landavo.account.data;

public class RequestParams_sendsms {
    public Body body = new Body();

    public class Body {

        /**
         * Each call replaces the stored user with a new one, where codeType is -1 and apkId is 0,
         * and returns it. Callers must fill the instance from a single call, since a second call
         * discards earlier values.
         */
        public NleeUser nleeUser() {
            return nleeUser = new NleeUser();
        }

        private NleeUser nleeUser = null;
    }

    public class NleeUser {

        public String phone = null;/*类型:string 描述:手机号*/

        public int codeType = -1;/*类型:int 描述:1注册、2找回密码、3登录*/

        public int apkId;
    }
}
