/*
 * Carries a new comment's community id, image, user name, content and image list inside a body.
 * Both objects exist once the outer object is built, and unset strings stay null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_sendcom {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public Comment comment = new Comment();
    }

    public class Comment implements Serializable {
        public String communityId;
        public String image;
        public String userName;
        public String content;
        public String imgList;
    }
}
