/*
 * Wraps one dayBefore int in search criteria inside a body. The tree is built eagerly, and
 * dayBefore defaults to 0 if never set.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_rankrecord {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public SearchCriteria searchCriteria = new SearchCriteria();
    }

    public class SearchCriteria implements Serializable {
        public int dayBefore;
    }
}
