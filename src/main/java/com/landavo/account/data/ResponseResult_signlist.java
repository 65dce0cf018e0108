/*
 * Holds a result code, a message and a list of wheel award records with user and award fields.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_signlist implements Serializable {

    /**
     * Unlike most result classes here, code and resMsg have no initializers, so an unfilled
     * instance reports code 0 and a null resMsg.
     */
    public int code;
    public String resMsg;
    public List<WheelAwardInfoListBean> wheelAwardInfoList;

    public static class WheelAwardInfoListBean implements Serializable {

        public int id;
        public int signInId;
        public String onlyId;
        public String invitationCode;
        public String headImage;
        public String userName;
        public int awardId;
        public int awardNum;
        public String createTime;
    }
}
