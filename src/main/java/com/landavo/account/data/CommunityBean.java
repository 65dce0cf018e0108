/*
 * Holds one page of community posts as the reply delivers it: a code and the list of posts. Each
 * post nests its author, location, text, pictures and hot comments. Fields are read through
 * getters. Only the post's layout type and its interaction flags and counters have setters, so a
 * list screen can update a post in place after a like, follow or vote without reloading the page.
 */
package com.landavo.account.data;

import java.io.Serializable;
import java.util.List;

/**
 * A page of community posts.
 */
public class CommunityBean {

    /**
     * Reply status. Check it before using communityList, which stays null when nothing fills it,
     * since no empty list is put in by default.
     */
    private int code;
    private List<CommunityListBean> communityList;

    public int getCode() {
        return code;
    }

    public List<CommunityListBean> getCommunityList() {
        return communityList;
    }

    /**
     * One post. totalType picks the row layout in the list (0 a normal post, 6 the app banner
     * row). Counts and the *Type flags (0 off, 1 on) are changed here after a like, follow or vote.
     */
    public static class CommunityListBean implements Serializable {

        /**
         * The post's id as a string, unlike ImgListBean.id, which is an int.
         */
        private String id;
        private int totalType;
        private String authorId;
        private String authorName;
        private String invitationCode;
        private String headImg;
        private String createTime;
        private String address;
        /**
         * May be null, and getLocation returns it as is, so check it before reading x and y.
         */
        private LocationBean location;
        private String plate;
        /**
         * A boolean, unlike the int hide flags of TextContent and ImgListBean, which use 0 and 1.
         */
        private boolean hideFlag;
        private TextContent textContent;
        /**
         * Both lists stay null when nothing fills them, so an empty post can have null rather than
         * empty lists.
         */
        private List<ImgListBean> imgList;
        private List<HotCommentListBean> hotCommentList;
        /**
         * attentionType, upvoteType, likeType, caiType and dingType are the 0/1 flags named in the
         * class comment. Each has a setter so a row can flip it after a toggle without a reload.
         */
        private int attentionType;
        private int upvoteType;
        /**
         * The counters have setters so the shown number can change along with its flag, for
         * example dingTimes going from 4 to 5 when dingType goes from 0 to 1.
         */
        private int collectionTimes;
        private int likeType;
        private int userLike;
        private int caiType;
        private int caiTimes;
        private int dingType;
        private int dingTimes;
        /**
         * commentTimes has no setter, so it only ever shows the count the reply gave.
         */
        private int commentTimes;

        public String getId() {
            return id;
        }

        public int getTotalType() {
            return totalType;
        }

        /**
         * The one non-counter setter: it lets the list change which row layout a post uses, such
         * as 6 for the banner row.
         */
        public void setTotalType(int totalType) {
            this.totalType = totalType;
        }

        public String getAuthorId() {
            return authorId;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAddress() {
            return address;
        }

        public LocationBean getLocation() {
            return location;
        }

        public String getPlate() {
            return plate;
        }

        public boolean isHideFlag() {
            return hideFlag;
        }

        public TextContent getTextContent() {
            return textContent;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public List<HotCommentListBean> getHotCommentList() {
            return hotCommentList;
        }

        public int getAttentionType() {
            return attentionType;
        }

        public void setAttentionType(int attentionType) {
            this.attentionType = attentionType;
        }

        public int getUpvoteType() {
            return upvoteType;
        }

        public void setUpvoteType(int upvoteType) {
            this.upvoteType = upvoteType;
        }

        public int getCollectionTimes() {
            return collectionTimes;
        }

        public void setCollectionTimes(int collectionTimes) {
            this.collectionTimes = collectionTimes;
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

        public int getCaiType() {
            return caiType;
        }

        public void setCaiType(int caiType) {
            this.caiType = caiType;
        }

        public int getCaiTimes() {
            return caiTimes;
        }

        public void setCaiTimes(int caiTimes) {
            this.caiTimes = caiTimes;
        }

        public int getDingType() {
            return dingType;
        }

        public void setDingType(int dingType) {
            this.dingType = dingType;
        }

        public int getDingTimes() {
            return dingTimes;
        }

        public void setDingTimes(int dingTimes) {
            this.dingTimes = dingTimes;
        }

        public int getCommentTimes() {
            return commentTimes;
        }

        /**
         * Where the post was made: x is the longitude, y the latitude.
         */
        public static class LocationBean implements Serializable {

            /**
             * Plain doubles that read 0.0 when never set.
             */
            private double x;
            private double y;

            public double getX() {
                return x;
            }

            public double getY() {
                return y;
            }
        }

        /**
         * hide 1 marks the text as hidden until unlocked.
         */
        public static class TextContent implements Serializable {

            private String content;
            private int hide;

            public String getContent() {
                return content;
            }

            public int getHide() {
                return hide;
            }
        }

        /**
         * One picture or video; hide 1 blurs it until unlocked, originalFlag 0 marks official
         * content.
         */
        public static class ImgListBean implements Serializable {

            private int id;
            private String authorId;
            private String imageUrl;
            private int hide;
            /**
             * The sense is inverse here: 0, not 1, marks official content, while hide uses 1 for
             * on.
             */
            private int originalFlag;

            public int getId() {
                return id;
            }

            public String getAuthorId() {
                return authorId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getHide() {
                return hide;
            }

            public int getOriginalFlag() {
                return originalFlag;
            }
        }

        /**
         * Keeps only the comment text, with no author or time, so a hot comment row can show just
         * its content.
         */
        public static class HotCommentListBean implements Serializable {

            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
