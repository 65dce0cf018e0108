/*
 * Holds an update-check response whose Bag, null until set, gives version, id, download URL, name,
 * scheme and MD5.
 */
package com.landavo.account.data;

public class Response_updateversion {

    public int code = -1;
    public String resMsg = "";
    public Bag bag =null;

    public class Bag {

        public int version =1;
        public int apkId=0;
        public String bagUrl="";
        public String bagName="";
        public String scheme="";
        public String apkMd5="";
    }
}
