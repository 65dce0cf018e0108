package com.landavo.account.data;

import java.util.List;

/**
 * The users who follow me. attentionStatus is 0 when I do not follow the user back.
 */
public class FansBean {

    private int code;
    private List<AttentionListBean> attentionList;

    public int getCode() {
        return code;
    }

    public List<AttentionListBean> getAttentionList() {
        return attentionList;
    }

    public static class AttentionListBean {

        /**
         * The fan's user id, named fansId.
         */
        private String fansId;
        private String userName;
        private String headImg;
        private String invitationCode;
        private String introduce;
        private int attentionStatus;

        public String getFansId() {
            return fansId;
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

        public String getIntroduce() {
            return introduce;
        }

        public int getAttentionStatus() {
            return attentionStatus;
        }

        public void setAttentionStatus(int attentionStatus) {
            this.attentionStatus = attentionStatus;
        }
    }
}
