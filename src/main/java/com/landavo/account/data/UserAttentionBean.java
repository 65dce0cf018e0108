/*
 * Holds the follow toggle reply: code, message and the new state wrapped in attention. attention
 * may be null, so check getAttention before reading its type.
 */
package com.landavo.account.data;

/**
 * Result of a follow toggle: attentionType 1 followed, 0 not.
 */
public class UserAttentionBean {

    private int code;
    private String resMsg;
    private AttentionBean attention;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public AttentionBean getAttention() {
        return attention;
    }

    public static class AttentionBean {

        private int attentionType;

        public int getAttentionType() {
            return attentionType;
        }
    }
}
