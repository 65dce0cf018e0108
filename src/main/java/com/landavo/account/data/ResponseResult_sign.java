package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a result code and message, several int progress values (day, sId, buttonStatus, condition,
 * progress) and a list of sign-in detail records.
 */
public class ResponseResult_sign implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public int day;
    public int sId;
    public int buttonStatus;
    public int condition;
    public int progress;

    /**
     * Each detail has its own day alongside the outer day, and the list stays null until assigned.
     */
    public List<SignInDetailListBean> signInDetailList;

    public static class SignInDetailListBean implements Serializable {

        public int id;
        public int signInfoId;
        public int day;
        public String createTime;
    }
}
