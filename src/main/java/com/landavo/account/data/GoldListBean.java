/*
 * Holds a page of gold or stone log entries. Each entry has its reward type, amount, status and
 * creation time, all read-only.
 */
package com.landavo.account.data;

import java.util.List;

/**
 * Gold or stone record. bonusStatus: 0 done, 1 in review, other failed.
 */
public class GoldListBean {

    private int code;
    private List<NleeBonusLogListBean> nleeBonusLogList;

    public int getCode() {
        return code;
    }

    public List<NleeBonusLogListBean> getNleeBonusLogList() {
        return nleeBonusLogList;
    }

    public static class NleeBonusLogListBean {

        private int rewardType;
        private int bonusNum;
        /**
         * Any value other than 0 or 1 reads as failed, so a status the server adds later would
         * show as a failure.
         */
        private int bonusStatus;
        private String createTime;

        public int getRewardType() {
            return rewardType;
        }

        public int getBonusNum() {
            return bonusNum;
        }

        public int getBonusStatus() {
            return bonusStatus;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
