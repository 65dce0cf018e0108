/*
 * Holds the reply's code and the invite link url to draw as a QR code.
 */
package com.landavo.account.data;

/**
 * The invite link that the QR code encodes.
 */
public class QrCodeBean {

    private int code;
    private String url;

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
