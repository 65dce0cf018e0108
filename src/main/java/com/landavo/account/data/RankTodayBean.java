/*
 * Holds a result code, a message and a list of per-user entries for a daily list. The outer fields
 * are reached only through getters and setters. In each entry, idx and headImg are public fields
 * that callers read and write directly, while the other entry fields go through accessors.
 */
package com.landavo.account.data;

import java.util.List;

public class RankTodayBean {

    private int code;
    private String resMsg;
    /**
     * Stays null until setDailyActivityInfoList is called. The getter hands back the stored list
     * itself, so changes made through it show in this bean.
     */
    private List<DailyActivityInfoListBean> dailyActivityInfoList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public List<DailyActivityInfoListBean> getDailyActivityInfoList() {
        return dailyActivityInfoList;
    }

    public void setDailyActivityInfoList(List<DailyActivityInfoListBean> dailyActivityInfoList) {
        this.dailyActivityInfoList = dailyActivityInfoList;
    }

    public static class DailyActivityInfoListBean {

        private String onlyId;
        private String invitationCode;
        private int species;

        /**
         * Public with no accessors, unlike the private fields around it, so callers set and read
         * it directly.
         */
        public int idx;
        public String headImg;
        private String userName;

        public String getOnlyId() {
            return onlyId;
        }

        public void setOnlyId(String onlyId) {
            this.onlyId = onlyId;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public int getSpecies() {
            return species;
        }

        public void setSpecies(int species) {
            this.species = species;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
