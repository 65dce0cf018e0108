/*
 * Holds a past ranking reply: a code and one entry per user. Each entry has id, name, avatar,
 * invitation code, invite count, the bonus paid and the pool.
 */
package com.landavo.account.data;

import java.util.List;

/**
 * A past day's ranking with the rewards paid.
 */
public class RankRecordBean {

    private int code;
    private List<DailyActivityClaimInfoListBean> dailyActivityClaimInfoList;

    public int getCode() {
        return code;
    }

    public List<DailyActivityClaimInfoListBean> getDailyActivityClaimInfoList() {
        return dailyActivityClaimInfoList;
    }

    public static class DailyActivityClaimInfoListBean {

        private String onlyId;
        private String userName;
        private String headImg;
        private String invitationCode;
        private int inviteNum;
        private int bonusNum;
        /**
         * bonusPool sits on each entry here, whereas RankBean keeps it once on the outer class, so
         * each row can show the pool without the outer reply.
         */
        private int bonusPool;

        public String getOnlyId() {
            return onlyId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getInviteNum() {
            return inviteNum;
        }

        public int getBonusNum() {
            return bonusNum;
        }

        public int getBonusPool() {
            return bonusPool;
        }
    }
}
