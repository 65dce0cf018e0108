/*
 * Holds a password change request whose NleeUser exists only after nleeUser() is called.
 */
package com.landavo.account.data;

public class RequestParams_updatepassword {

    public Body body = new Body();

    public class Body {

        /**
         * Each call stores and returns a new NleeUser with passwordUpdateType 0 and hasOldPassword
         * false, dropping any user built before. Fill the one returned by a single call.
         */
        public NleeUser nleeUser() {
            return nleeUser = new NleeUser();
        }

        private NleeUser nleeUser = null;
    }

    public class NleeUser {

        public String phone;     //类型:string 描述:手机号

        /*注册时不使用*/
        public String password;  //类型:string 描述:用户输入的旧密码加密后密文 这个字段是不必传的。

        public String newPassword; //类型:string 描述:用户输入的新密码加密后密文

        public int passwordUpdateType = 0;  //1:注册修改密码、2:找回密码修改、3:个人设置修改

        public String msgCode = ""; //类型:string 描述:短信验证码

        public boolean hasOldPassword = false; /*旧密码未存在是为false*/

    }
}
