/*
 * Holds search criteria, a searchContent string plus searchType and paging ints, inside a body
 * created with the outer object, so fields can be assigned at once.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_as_au {
    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public SearchCriteria searchCriteria = new SearchCriteria();
    }

    public class SearchCriteria implements Serializable {
        public String searchContent;
        public int searchType;
        public int pageNum;
        public int beginIndex;
    }
}
