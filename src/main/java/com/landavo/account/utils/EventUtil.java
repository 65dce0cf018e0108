/*
 * Carries an event's message string along with an optional data string, an int likeType and a
 * boolean other flag, all changeable through setters.
 */
package com.landavo.account.utils;

/**
 * @fileName EventUtil
 * @Description 消息类型
 */

public class EventUtil {


    private String msg;
    private int likeType;


    public void setOther(boolean other) {
        this.other = other;
    }

    public boolean getOther() {
        return other;
    }

    private boolean other;

    public int getLikeType() {
        return likeType;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;

    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    private String data;

    public EventUtil(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Fields not set by a constructor keep Java defaults: data null, likeType 0, other false.
     */
    public EventUtil(String msg, String data) {
        this.msg = msg;
        this.data = data;
    }
}
