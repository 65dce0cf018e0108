/*
 * Builds a body holding search criteria with bonusType, pageNum and beginIndex. Both levels are
 * created eagerly, and each int stays 0 until set.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_bounsinfo {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public SearchCriteria searchCriteria = new SearchCriteria();
    }

    public class SearchCriteria implements Serializable {
        public int bonusType;
        public int pageNum;
        public int beginIndex;
    }
}
