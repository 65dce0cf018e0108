package com.landavo.account.data;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * One page of replies to a comment.
 */
public class CommentReplylBean {

    private int code;
    private List<CommentReplyListBean> commentReplyList;

    public int getCode() {
        return code;
    }

    public List<CommentReplyListBean> getCommentReplyList() {
        return commentReplyList;
    }

    /**
     * A reply, a leaf node under its comment.
     */
    public static class CommentReplyListBean extends BaseNode {

        private String id;
        private String userId;
        private String userName;
        private String content;
        private String imgList;

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public String getImgList() {
            return imgList;
        }
    }
}
