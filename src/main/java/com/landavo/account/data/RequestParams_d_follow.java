/*
 * Pairs a user onlyId with paging criteria inside a body. Both are created with the outer object,
 * so callers set onlyId, pageNum and beginIndex directly without null checks.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_d_follow {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public NleeUser nleeUser = new NleeUser();
        public SearchCriteria searchCriteria = new SearchCriteria();
    }

    public class NleeUser implements Serializable {
        public String onlyId;
    }

    public class SearchCriteria implements Serializable {
        public int pageNum;
        public int beginIndex;
    }
}
