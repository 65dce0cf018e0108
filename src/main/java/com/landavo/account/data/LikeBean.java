/*
 * Holds the toggle reply: its code and the new likeType, which a row can copy into its own flag.
 */
package com.landavo.account.data;

/**
 * Result of a like or upvote toggle: likeType 1 liked, 0 not.
 */
public class LikeBean {

    private int code;
    private int likeType;

    public int getCode() {
        return code;
    }

    public int getLikeType() {
        return likeType;
    }
}
