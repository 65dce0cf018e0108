/*
 * Nests search criteria for collectType, searchType and paging inside a body. The tree is created
 * with the outer object, and every int defaults to 0 until set.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_collect {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public SearchCriteria searchCriteria = new SearchCriteria();

    }

    public class SearchCriteria implements Serializable {
        public int collectType;
        public int searchType;
        public int pageNum;
        public int beginIndex;
    }
}
