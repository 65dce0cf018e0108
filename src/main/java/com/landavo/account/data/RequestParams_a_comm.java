/*
 * Nests paging criteria and a community filter inside a body, all created with the outer object so
 * that fields can be set directly.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_comm {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public SearchCriteria searchCriteria = new SearchCriteria();
        public Community community = new Community();
    }

    public class SearchCriteria implements Serializable {
        public int pageNum;
        public int beginIndex;
    }

    public class Community implements Serializable {
        public String id;
        public String authorId;
        public int category;
        public double longitude;
        public double latitude;
        public String city;
        public String radius;
        /**
         * hideFlag and topicInfoId are boxed, so they stay null until set, while the primitive
         * fields start at 0 and the string fields at null.
         */
        public Boolean hideFlag;
        public Integer topicInfoId;
    }
}
