/*
 * Holds today's ranking reply: a code, the pool size and one entry per ranked user. Each entry has
 * id, name, avatar, invitation code, the number of users invited and the bonus.
 */
package com.landavo.account.data;

import java.util.List;

/**
 * Today's invite ranking and its bonus pool.
 */
public class RankBean {

    private int code;
    private int bonusPool;
    private List<DailyActivityInfoListBean> dailyActivityInfoList;

    public int getCode() {
        return code;
    }

    public int getBonusPool() {
        return bonusPool;
    }

    public List<DailyActivityInfoListBean> getDailyActivityInfoList() {
        return dailyActivityInfoList;
    }

    public static class DailyActivityInfoListBean {

        private String onlyId;
        private String userName;
        private String headImg;
        private String invitationCode;
        private int userNum;
        /**
         * bonus is per user, while bonusPool on the outer class is the whole day's pool.
         */
        private int bonus;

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

        public int getUserNum() {
            return userNum;
        }

        public int getBonus() {
            return bonus;
        }
    }
}
