/*
 * Holds a result code and message plus three int counts and a separate string resCode. code starts
 * at -1 and resMsg as an empty string.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class ResponseResult_inre implements Serializable {

    public int code = -1;
    public String resMsg = "";// msg
    public int speciesNum; // 物种数量
    public int nStoneNum;  // 天才点
    public int bonus;  // TCC加速倍
    public String resCode; // code
}
