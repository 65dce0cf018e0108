package com.landavo.account.data;

public class RequestParams_userLogin {

    public Body body = new Body();

    public class Body {

        /**
         * This creates and stores a new NleeUser on every call, and before that nleeUser is null.
         */
        public NleeUser nleeUser() {
            return nleeUser = new NleeUser();
        }

        private NleeUser nleeUser = null;
    }

    public class NleeUser {

        public String userName = "";//类型:string 描述:用户名

        public String password = "";//类型:string 描述:密码

        public int platform = -1;//类型:int 描述:1:sd 2:支付宝 3:苹果 4:商店 5:微信 6:原生 7:复核,8:个人
    }
}
