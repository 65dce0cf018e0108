/*
 * Holds search criteria inside a body. The body's constructor builds the criteria, so they exist
 * as soon as the outer object does.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_signlist implements Serializable {
    public Body body = new Body();

    /**
     * Static nested, so it can be created without a RequestParams_signlist instance.
     */
    public static class SearchCriteriaBean implements Serializable {

        public int beginIndex;
        public int pageNum;
        public String searchContent;
        public int searchType;
    }

    public class Body {

        public SearchCriteriaBean searchCriteria;

        public Body() {
            searchCriteria = new SearchCriteriaBean();
        }
    }
}
