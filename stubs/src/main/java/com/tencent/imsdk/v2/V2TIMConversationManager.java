// Stand-in for Tencent IM SDK's V2TIMConversationManager (not served by a registry): the IM service
// cannot be reached, so there are no conversations and the unread count is 0.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (callback != null) callback.onSuccess(0L);
    }
}
