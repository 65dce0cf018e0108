/*
 * Holds a result code and message plus two ints, times and bonusNum.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class ResponseResult_yc implements Serializable {

    public int code = -1;
    public String resMsg = ""; //msg

    public int times; //重发次数
    public int bonusNum; //需要积分
}
