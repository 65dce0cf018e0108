/*
 * Holds a parsed list of icon entries, each a URL with a name, plus the status code and message.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_zc_type implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public List<AccountIcoBean> accountIco;

    public static class AccountIcoBean  implements Serializable{

        public String url;
        public String name;

        }
}
