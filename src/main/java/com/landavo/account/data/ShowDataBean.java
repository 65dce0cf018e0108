/*
 * Holds a status code, a message and four int counters behind plain getter and setter pairs. Each
 * setter only stores its argument, and each getter returns it unchanged.
 */
package com.landavo.account.data;

public class ShowDataBean {

    /**
     * These fields are private and have no initializers, so the ints are 0 and resMsg is null
     * until set.
     */
    private int code;
    private int attentionUser;
    private int attentionFans;
    private String resMsg;
    private int lookMe;
    private int upvote;

  public int getCode() {
        return code;
    }

   public void setCode(int code) {
        this.code = code;
    }

    public int getAttentionUser() {
        return attentionUser;
    }

    public void setAttentionUser(int attentionUser) {
        this.attentionUser = attentionUser;
    }

    public int getAttentionFans() {
        return attentionFans;
    }

    public void setAttentionFans(int attentionFans) {
        this.attentionFans = attentionFans;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public int getLookMe() {
        return lookMe;
    }

    public void setLookMe(int lookMe) {
        this.lookMe = lookMe;
    }

    public int getUpvote() {
        return upvote;
    }

    public void setUpvote(int upvote) {
        this.upvote = upvote;
    }
}
