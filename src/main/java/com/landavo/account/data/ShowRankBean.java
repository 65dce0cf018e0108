/*
 * Holds a status code, a message and a list of daily activity claim rows. Each row has ids, a
 * bonus number and pool, a user name, an invite count, a claim status and a creation time. Values
 * are read and written through getters and setters that store and return them unchanged. The one
 * exception is awardLevel, a public field read directly. The list getter returns the same
 * reference that was set, so changes made through it show up in the bean.
 */
package com.landavo.account.data;

import java.util.List;

public class ShowRankBean {

    private int code;
    private String resMsg;
    /**
     * Null until set, so code that loops over getDailyActivityClaimInfoList must check for null
     * first.
     */
    private List<DailyActivityClaimInfoListBean> dailyActivityClaimInfoList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DailyActivityClaimInfoListBean> getDailyActivityClaimInfoList() {
        return dailyActivityClaimInfoList;
    }

    public void setDailyActivityClaimInfoList(List<DailyActivityClaimInfoListBean> dailyActivityClaimInfoList) {
        this.dailyActivityClaimInfoList = dailyActivityClaimInfoList;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public static class DailyActivityClaimInfoListBean {
        /**
         * Public with no accessor, unlike the private fields beside it; it defaults to 0.
         */
        public int awardLevel;
        private int id;
        private String onlyId;
        private int bonusNum;
        private int bonusPool;
        private String userName;
        private int inviteNum;
        private int claimStatus;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOnlyId() {
            return onlyId;
        }

        public void setOnlyId(String onlyId) {
            this.onlyId = onlyId;
        }

        public int getBonusNum() {
            return bonusNum;
        }

        public void setBonusNum(int bonusNum) {
            this.bonusNum = bonusNum;
        }

        public int getBonusPool() {
            return bonusPool;
        }

        public void setBonusPool(int bonusPool) {
            this.bonusPool = bonusPool;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getInviteNum() {
            return inviteNum;
        }

        public void setInviteNum(int inviteNum) {
            this.inviteNum = inviteNum;
        }

        public int getClaimStatus() {
            return claimStatus;
        }

        public void setClaimStatus(int claimStatus) {
            this.claimStatus = claimStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
