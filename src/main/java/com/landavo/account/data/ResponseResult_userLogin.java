package com.landavo.account.data;

import java.util.Date;

public class ResponseResult_userLogin {

    public int code = -1;
    public String resMsg = "";
    public NleeUser nleeUser = null;

    public static class NleeUser {

        /**
         * id has no access modifier, so it is visible only within this package.
         */
        long id = 0; //类型:long型 描述:记录ID
        public String onlyId = ""; //string 用户唯一标识
        /**
         * This is evaluated each time an NleeUser is constructed, so instances made at different
         * milliseconds get different default names.
         */
        public String userName = "游客" +new Date().getTime(); //string 用户名
        public String password = ""; //string 用户密码
        public String phone = ""; //string 用户手机
        public String invitationCode = ""; //string 邀请码
        /**
         * This defaults to true, so the user counts as temporary until it is set otherwise.
         */
        public boolean isTemporarily = true; //boolean 是否临时用户
        public String idCard = "";
        public String realName = ""; //string 用户真实的姓名
        public String zhifubao = ""; //string 支付宝账号
        public String zfbName = ""; //string 所绑定的支付宝的姓名
        public boolean realNameFlag = false; //boolean 是否实名
        public String sessionId = "";
        public String userEmail = ""; //string 用户邮件
        public String headImg = ""; //string 用户头像路径
        public String backgroundImg = ""; //string 用户背景路径
        public String birthDay = ""; //date 用户生日,格式:YYYY-mm-dd
        public String userSex = ""; //string *用户性别
        public String province = ""; //string *省
        public String city = "";  //string *市
        public String distinguish = ""; //string *地区
        public String introduce = ""; //自我介绍
        public String createTime = ""; //date 创建时间,格式YYYY-mm-dd>时:分:秒
    }
}
