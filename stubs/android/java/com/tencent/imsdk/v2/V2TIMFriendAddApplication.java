// Stand-in for the Tencent IM SDK (not served by the registries here): a friend request.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    private final String userID;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public void setAddSource(String addSource) {
    }
}
