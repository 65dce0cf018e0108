/*
 * Builds a request tree of a body holding search criteria and a comment. Every level is created
 * along with the outer object, so callers can set pageNum, beginIndex or id at once without null
 * checks.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_black {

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
