/*
 * Holds the membership reply: a code, the renew flag, the ads watched against the ads needed, and
 * vipInfo with status, end time, value, next value and level.
 */
package com.landavo.account.data;

/**
 * Membership state. userAdTimes of vip_ad_times ads watched earn or renew it; xufei 0 lets it be
 * renewed.
 */
public class VipShowBean {

    private int code;
    private int xufei;
    /**
     * With userAdTimes 3 and vip_ad_times 5, two more ads are needed.
     */
    private int userAdTimes;
    private int vip_ad_times;
    private VipInfoBean vipInfo;

    public int getCode() {
        return code;
    }

    public int getXufei() {
        return xufei;
    }

    public int getUserAdTimes() {
        return userAdTimes;
    }

    public int getVip_ad_times() {
        return vip_ad_times;
    }

    public VipInfoBean getVipInfo() {
        return vipInfo;
    }

    /**
     * vipStatus 1 is an active member; vipValue of nextVipValue is the progress to the next level.
     */
    public static class VipInfoBean {

        private int vipStatus;
        private String vipEndTime;
        /**
         * vipValue and nextVipValue are strings, so they must be parsed to work out progress; for
         * example, 40 of 100 is 40%.
         */
        private String vipValue;
        private String nextVipValue;
        private int level;

        public int getVipStatus() {
            return vipStatus;
        }

        public String getVipEndTime() {
            return vipEndTime;
        }

        public String getVipValue() {
            return vipValue;
        }

        public String getNextVipValue() {
            return nextVipValue;
        }

        public int getLevel() {
            return level;
        }
    }
}
