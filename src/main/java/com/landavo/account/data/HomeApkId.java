/*
 * Holds the ad reply: its code, the ad app id in bagId and the splash ad slot id in kaipingBagId.
 */
package com.landavo.account.data;

/**
 * Ad app id and the splash ad slot id.
 */
public class HomeApkId {

    private int code;
    private String bagId;
    private String kaipingBagId;

    public int getCode() {
        return code;
    }

    public String getBagId() {
        return bagId;
    }

    public String getKaipingBagId() {
        return kaipingBagId;
    }
}
