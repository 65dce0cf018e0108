/*
 * Holds a result code and message plus peopleNearByList, a list of user entries. Each entry has
 * ids, a name, a head image, an invitation code, apkId, a location, times and a status.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

public class ResponseResult_recentpeo implements Serializable {

    public int code = -1;
    public String resMsg = "";
    public List<PeopleNearByListBean> peopleNearByList;

    public static class PeopleNearByListBean implements Serializable {

        /**
         * id is a String here, unlike the int ids in most other result records.
         */
        public String id;
        public String onlyId;
        public String userName;
        public String headImg;
        public String invitationCode;
        public int apkId;
        /**
         * Holds x and y doubles in a nested LocationBean, and is null in an entry until assigned.
         */
        public LocationBean location;
        public String createTime;
        public String updateTime;
        public int status;

        public static class LocationBean implements Serializable {

            public double x;
            public double y;
        }
    }
}
