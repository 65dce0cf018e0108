// Stand-in for the Tencent IM SDK (not served by the registries here): group joins and friend requests are recorded and succeed on the main looper; no message arrives.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private final List<String> joinedGroups = new ArrayList<>();
    private final List<V2TIMFriendAddApplication> friendRequests = new ArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** The friend calls are kept on the same instance. */
    public static V2TIMManager getFriendshipManager() {
        return INSTANCE;
    }

    /** The conversation calls are kept on the same instance. */
    public static V2TIMManager getConversationManager() {
        return INSTANCE;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        joinedGroups.add(groupID);
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        friendRequests.add(application);
        V2TIMFriendOperationResult result = new V2TIMFriendOperationResult(application.getUserID());
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }

    /** No message ever arrives here, so none is unread. */
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(0L));
    }

    public List<String> getJoinedGroups() {
        return joinedGroups;
    }

    public List<V2TIMFriendAddApplication> getFriendRequests() {
        return friendRequests;
    }
}
