/*
 * Wraps a single AccountListBean from ResponseResult_zb with the status code and message.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class ResponseResult_zb_use implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public ResponseResult_zb.AccountListBean accountList;

}
