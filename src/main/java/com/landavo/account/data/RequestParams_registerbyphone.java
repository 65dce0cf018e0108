package com.landavo.account.data;

public class RequestParams_registerbyphone {

    public Body body = new Body();

    public class Body {

        /**
         * Each call replaces nleeUser with a fresh instance and returns it, so values set on an
         * earlier one are lost. Before the first call, nleeUser is null.
         */
        public NleeUser nleeUser() {
            return nleeUser = new NleeUser();
        }

        private NleeUser nleeUser = null;
    }

    public class NleeUser {

        public String phone = null;

        public int codeType = -1;//1:中国 2:香港 3:台湾 4:澳门 5:马来西亚 6:新加坡 7:越南

        public String userName = null;//类型:string 描述:用户名

        public String password = null;//类型:string 描述:密码

        public String invitationCode = null;//类型:string 描述:要绑定的邀请码

        public String msgCode = null;//类型:string 描述:短信验证码

        public int platform = 1;//类型:int 描述:1:哈希 2:阿里云 3:维克多 4:亚马逊 5:tima
    }
}
