/*
 * Pairs paging criteria plus an onlyId with an NleeTask id inside a body. Both parts are created
 * eagerly, so callers fill fields directly; unset ints remain 0 and onlyId stays null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_invite1 {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public SearchCriteria searchCriteria = new SearchCriteria();
        public NleeTask nleeTask = new NleeTask();
    }

    public class SearchCriteria implements Serializable {
        public int pageNum;
        public int beginIndex;
        public String onlyId;
    }

    public class NleeTask implements Serializable {
        public int id;
    }
}
