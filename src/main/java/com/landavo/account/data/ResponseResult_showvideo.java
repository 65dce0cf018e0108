/*
 * Holds a plain reply with two extra counts; code starts at -1 until filled.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class ResponseResult_showvideo implements Serializable {

    public int code = -1;
    public String resMsg = "";
    /**
     * coverTimes is how many hidden posts remain; time is the longest video in seconds.
     */
    public int coverTimes;
    public int time;
}
