/*
 * Holds one public image string; code and resMsg are private with no accessors, so only img is
 * reachable from outside.
 */
package com.landavo.account.data;

public class NoteOneTypeBean {

    private int code;
    private String resMsg;

    public String img;
}
