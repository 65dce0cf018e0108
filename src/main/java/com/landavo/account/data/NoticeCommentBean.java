/*
 * Holds one page of notices: a code and a list. Every kind of notice shares one entry shape: the
 * sender, their avatar and invitation code, a picture, a title, the text and the time. All fields
 * are read-only strings that stay null when not filled.
 */
package com.landavo.account.data;

import java.util.List;

/**
 * A page of notices (comments, new fans, violations or official messages).
 */
public class NoticeCommentBean {

    private int code;
    private List<MessageNoticeListDTO> messageNoticeList;

    public int getCode() {
        return code;
    }

    public List<MessageNoticeListDTO> getMessageNoticeList() {
        return messageNoticeList;
    }

    /**
     * onlyId is the post a comment notice belongs to.
     */
    public static class MessageNoticeListDTO {

        private String onlyId;
        /**
         * fromUserOnlyId is the sender's id, distinct from onlyId, which names the post.
         */
        private String fromUserOnlyId;
        private String fromUserName;
        private String userHeadImg;
        private String invitationCode;
        private String imageUrl;
        private String title;
        private String content;
        private String createTime;

        public String getOnlyId() {
            return onlyId;
        }

        public String getFromUserOnlyId() {
            return fromUserOnlyId;
        }

        public String getFromUserName() {
            return fromUserName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
