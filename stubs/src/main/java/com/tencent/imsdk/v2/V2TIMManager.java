// Stand-in for Tencent IM SDK's V2TIMManager (not served by a registry): entry point of the IM
// SDK. The IM service cannot be reached: setSelfInfo succeeds locally, a group text message is
// made here and handed back as sent, and the conversation manager reports no unread messages.
// Callbacks run at once on the caller's thread.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public V2TIMMessage sendGroupTextMessage(String text, String groupId, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage();
        if (callback != null) {
            if (groupId == null || groupId.isEmpty()) {
                callback.onError(6017, "invalid groupId");
            } else {
                callback.onSuccess(message);
            }
        }
        return message;
    }
}
