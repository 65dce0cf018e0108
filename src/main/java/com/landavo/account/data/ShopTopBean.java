/*
 * Holds the hot search reply: a code and a list of keywords, each with a numeric id; the list
 * keeps the reply's order.
 */
package com.landavo.account.data;

import java.util.List;

/**
 * The hot search words, most searched first.
 */
public class ShopTopBean {

    private int code;
    private List<TopSearchListBean> topSearchList;

    public int getCode() {
        return code;
    }

    public List<TopSearchListBean> getTopSearchList() {
        return topSearchList;
    }

    public static class TopSearchListBean {

        private int id;
        private String keyword;

        public int getId() {
            return id;
        }

        public String getKeyword() {
            return keyword;
        }
    }
}
