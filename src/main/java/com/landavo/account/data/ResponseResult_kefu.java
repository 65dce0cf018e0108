/*
 * Holds a result code and message plus a list of contact entries, each with an id, an apk_id and
 * qq, wx and mail strings.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_kefu implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public int id;
        public int apk_id;
        public String qq;
        public String wx;
        public String mail;
    }
}
