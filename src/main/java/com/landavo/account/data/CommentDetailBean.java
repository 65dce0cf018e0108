package com.landavo.account.data;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a post's comments.
 */
public class CommentDetailBean {

    private int code;
    private List<CommentListBean> commentList;

    public int getCode() {
        return code;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    /**
     * A top-level comment, the group node of the comment tree. Its children are the loaded replies
     * followed by one FooterNode; a comment without replies has no children. addCount, reduce and
     * childNextPage are kept on this side only.
     */
    public static class CommentListBean extends BaseExpandNode {

        private String id;
        private String userId;
        private String userName;
        private String image;
        private String content;
        private String imgList;
        private String createdTime;
        private int hotType;
        private int likeType;
        private int userLike;
        private int commentTimes;
        private transient int addCount;
        private transient int reduce;
        private transient int childNextPage = 1;
        private transient List<BaseNode> childNode;

        /**
         * Built on first use, so it starts with a footer showing commentTimes when there are
         * replies to expand.
         */
        @Override
        public List<BaseNode> getChildNode() {
            if (childNode == null) {
                childNode = new ArrayList<>();
                if (commentTimes > 0) {
                    childNode.add(new FooterNode(commentTimes));
                }
            }
            return childNode;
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

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }

        public String getImgList() {
            return imgList;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public int getHotType() {
            return hotType;
        }

        public int getLikeType() {
            return likeType;
        }

        public void setLikeType(int likeType) {
            this.likeType = likeType;
        }

        public int getUserLike() {
            return userLike;
        }

        public void setUserLike(int userLike) {
            this.userLike = userLike;
        }

        public int getCommentTimes() {
            return commentTimes;
        }

        public void setCommentTimes(int commentTimes) {
            this.commentTimes = commentTimes;
        }

        public int getAddCount() {
            return addCount;
        }

        public void setAddCount(int addCount) {
            this.addCount = addCount;
        }

        public int getReduce() {
            return reduce;
        }

        public void setReduce(int reduce) {
            this.reduce = reduce;
        }

        public int getChildNextPage() {
            return childNextPage;
        }

        public void setChildNextPage(int childNextPage) {
            this.childNextPage = childNextPage;
        }
    }
}
