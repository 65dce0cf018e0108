/*
 * Carries one comment reply (comment id, text, image, user name and image list) inside a body.
 * Both objects exist as soon as the outer object is built, and unset strings stay null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_comreply {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public CommentReply commentReply = new CommentReply();
    }

    public class CommentReply implements Serializable {
        public String commentId;
        public String content;
        public String image;
        public String userName;
        public String imgList;
    }
}
