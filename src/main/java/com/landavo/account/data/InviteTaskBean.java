/*
 * Holds the invite task reply: a code and one entry per invited user with that user's progress,
 * status and time. onlyId, headImg and claimTimes are public and have no getters, so callers read
 * them directly.
 */
package com.landavo.account.data;

import java.util.List;

/**
 * Invite tasks, one per invited user. drawStatus: 0 running (claimable once addNum reaches
 * qualifyNum), 1 claimed, 3 failed.
 */
public class InviteTaskBean {

    private int code;
    private List<ThreeNStoneTaskInfoListBean> threeNStoneTaskInfoList;

    public int getCode() {
        return code;
    }

    public List<ThreeNStoneTaskInfoListBean> getThreeNStoneTaskInfoList() {
        return threeNStoneTaskInfoList;
    }

    public static class ThreeNStoneTaskInfoListBean {

        public String onlyId;
        public String headImg;
        public int claimTimes;
        private int id;
        private String invitationCode;
        private String phone;
        private int drawStatus;
        /**
         * Progress is addNum out of qualifyNum: with addNum 3 and qualifyNum 5, a running task
         * still needs 2 more before it can be claimed.
         */
        private int addNum;
        private int qualifyNum;
        private String createTime;

        public int getId() {
            return id;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getPhone() {
            return phone;
        }

        public int getDrawStatus() {
            return drawStatus;
        }

        public int getAddNum() {
            return addNum;
        }

        public int getQualifyNum() {
            return qualifyNum;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
