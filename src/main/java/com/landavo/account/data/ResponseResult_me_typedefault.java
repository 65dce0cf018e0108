/*
 * Holds a result code and message plus accountIco, a list of entries that each pair a name with a
 * url string. The list is null until set.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_me_typedefault implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public List<ImageStoreDayRankBean> accountIco;

    public static class ImageStoreDayRankBean implements Serializable {

        public String name;
        public String url;
    }
}
