package com.landavo.account.data;

public class RequestParams_bindzfb {

    public Body body = new Body();

    public class Body {

        public NleeUser nleeUser = new NleeUser();

    }

    public class NleeUser {

        public String phone;// string 手机号码
        /**
         * This is a primitive int with no initializer, so it reads 0 until set, not 2.
         */
        public int bindType;// int 2
        public String password;// string 密码
        public String zhifubao;// string 支付宝账号
        public String zfbName;// string 支付宝的绑定名称
        public String msgCode;// 验证码

    }
}
