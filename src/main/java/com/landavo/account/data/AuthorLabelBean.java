package com.landavo.account.data;

import java.util.List;

/**
 * Ranking strips of the community list: authors, posts and comments.
 */
public class AuthorLabelBean {

    private int code;
    private List<CommunityLabelRankBean> communityLabelRank;
    private List<CommentLabelRankBean> commentLabelRank;

    public int getCode() {
        return code;
    }

    public List<CommunityLabelRankBean> getCommunityLabelRank() {
        return communityLabelRank;
    }

    public List<CommentLabelRankBean> getCommentLabelRank() {
        return commentLabelRank;
    }

    public static class AuthorLabelRankBean {

        private String authorId;
        private String authorName;
        private String headImg;

        public String getAuthorId() {
            return authorId;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getHeadImg() {
            return headImg;
        }
    }

    /**
     * One ranked post; id opens its detail page.
     */
    public static class CommunityLabelRankBean {

        private String id;
        private String authorName;
        private String headImg;

        public String getId() {
            return id;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getHeadImg() {
            return headImg;
        }
    }

    /**
     * One ranked comment; id is its post's, which opens the detail page.
     */
    public static class CommentLabelRankBean {

        private String id;
        private String content;
        private String headImg;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
