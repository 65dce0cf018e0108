/*
 * Holds the upvote reply: a code and one entry per upvote, with the user, their invitation code,
 * the post and the time.
 */
package com.landavo.account.data;

import java.util.List;

/**
 * Who upvoted my posts: onlyId, onlyName and onlyImg are the user, communityKeyId the post.
 */
public class UpvoteBean {

    private int code;
    private List<CommunityUpvoteBean> communityUpvote;

    public int getCode() {
        return code;
    }

    public List<CommunityUpvoteBean> getCommunityUpvote() {
        return communityUpvote;
    }

    public static class CommunityUpvoteBean {

        private String onlyId;
        /**
         * onlyName and onlyImg stand where other beans have userName and headImg.
         */
        private String onlyName;
        private String onlyImg;
        private String invitationCode;
        /**
         * A string, so it can be matched against CommunityListBean.getId.
         */
        private String communityKeyId;
        private String createTime;

        public String getOnlyId() {
            return onlyId;
        }

        public String getOnlyName() {
            return onlyName;
        }

        public String getOnlyImg() {
            return onlyImg;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getCommunityKeyId() {
            return communityKeyId;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
