/*
 * Holds only paging criteria, pageNum and beginIndex, inside a body created eagerly; both ints
 * default to 0 until set.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_comm_fy {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public SearchCriteria searchCriteria = new SearchCriteria();
    }

    public class SearchCriteria implements Serializable {
        public int pageNum;
        public int beginIndex;
    }
}
