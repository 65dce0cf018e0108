/*
 * Holds the plain reply shape. code starts at -1 and resMsg at empty, so a reply that is never
 * filled is never read as success.
 */
package com.landavo.account.data;

import java.io.Serializable;

/**
 * The plain reply: code 200 is success, 100 a restricted account; other codes carry resMsg.
 */
public class ResponseResult implements Serializable {

    public int code = -1;
    public String resMsg = "";

    /**
     * The message; with some codes it carries a number (code 2007: seconds to wait).
     */
    public String getMsg() {
        return resMsg;
    }
}
