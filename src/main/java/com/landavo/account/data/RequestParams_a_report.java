/*
 * Carries one complaint inside a body that is created eagerly: an int communityType plus community
 * id, theme and content strings. communityType defaults to 0 and the strings to null.
 */
package com.landavo.account.data;

import java.io.Serializable;

public class RequestParams_a_report {

    public BodyBean body = new BodyBean();

    public class BodyBean implements Serializable {
        public CommunityComplaint communityComplaint = new CommunityComplaint();
    }

    public class CommunityComplaint implements Serializable {
        public int communityType;
        public String communityId;
        public String theme;
        public String content;
    }
}
