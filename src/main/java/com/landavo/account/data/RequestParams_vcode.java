/*
 * Holds a result code and a data string, both public and unset by default.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_vcode implements Serializable {

    public int code;
    public String data;
}
