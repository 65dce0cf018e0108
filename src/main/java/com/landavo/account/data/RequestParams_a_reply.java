/*
 * Has the same shape as the a_black request: paging criteria plus a comment id inside a body. All
 * of it is created with the outer object, so callers assign pageNum, beginIndex and id without
 * null checks.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_reply {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public SearchCriteria searchCriteria = new SearchCriteria();
        public Comment comment = new Comment();
    }

    public class SearchCriteria implements Serializable {
        public int pageNum;
        public int beginIndex;
    }

    public class Comment implements Serializable {
        public String id;
    }
}
