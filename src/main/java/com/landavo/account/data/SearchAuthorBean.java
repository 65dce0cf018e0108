/*
 * Holds a search reply: a code and a list of users, each with id, name, avatar, invitation code
 * and the follow flag.
 */
package com.landavo.account.data;

import java.util.List;

/**
 * Users found by a search.
 */
public class SearchAuthorBean {

    private int code;
    private List<SearchResultBean> searchResult;

    public int getCode() {
        return code;
    }

    public List<SearchResultBean> getSearchResult() {
        return searchResult;
    }

    public static class SearchResultBean {

        private String onlyId;
        private String userName;
        private String headImg;
        private String invitationCode;
        private int attentionType;

        public String getOnlyId() {
            return onlyId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public int getAttentionType() {
            return attentionType;
        }

        /**
         * The only setter, so a result row can flip its follow flag after a toggle, for example
         * from 0 to 1 using UserAttentionBean's attentionType.
         */
        public void setAttentionType(int attentionType) {
            this.attentionType = attentionType;
        }
    }
}
