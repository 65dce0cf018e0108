// Part of the backend replacement (stand-in for the app's servers): a user account.
package com.landavo.backend;

/** Its non-transient fields are the "nleeUser" of the login replies. */
public final class User {
    public long id;
    public String onlyId, sessionId, userName, phone, invitationCode, createTime;
    public boolean isTemporarily;
    public String headImg, backgroundImg, userSex, birthDay, country, province, city, distinguish, introduce;
    /** The bound Alipay account (Rewards.bind). */
    public String zhifubao, zfbName;
    public transient String password, inviter, userSig;
    /** Set through Store.setRestricted: every request of this user is answered with code 100. */
    public transient boolean restricted;
    public transient int species, nStone;
    public transient Books.Ledger ledger;
}
