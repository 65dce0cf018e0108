/*
 * Holds a result code and message plus one signInDescrible record with an id, showStatus,
 * describle text and createTime. The record is null until set.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class ResponseResult_signintro implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public SignInDescribleBean signInDescrible;

    public static class SignInDescribleBean implements Serializable {

        public int id;
        public int showStatus;
        public String describle;
        public String createTime;
    }
}
