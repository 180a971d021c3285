// Stand-in for Tencent IM SDK's V2TIMConversationManager (not served by a registry): the
// stand-in's in-memory IM, one store for the whole process holding the logged-in user's
// conversations (private chats by user id, group chats by group id). The IM service cannot be
// reached, so only messages sent from this app are in it; they are lost at the next login or
// logout.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();

    V2TIMConversationManager() {
    }

    /** The conversation with a user (type {@link V2TIMConversation#V2TIM_C2C}) or a group, made empty if new. */
    public V2TIMConversation getConversation(int type, String id) {
        String key = type + "/" + id;
        V2TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new V2TIMConversation(type, id);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** Conversations that have messages, the one with the latest message first. */
    public List<V2TIMConversation> getConversationList() {
        List<V2TIMConversation> list = new ArrayList<>();
        for (V2TIMConversation conversation : conversations.values()) {
            if (conversation.getLastMessage() != null) list.add(0, conversation);
        }
        return list;
    }

    /** Adds a message and moves its conversation to the end of the store's order. */
    void add(int type, String id, V2TIMMessage message) {
        V2TIMConversation conversation = getConversation(type, id);
        conversations.remove(type + "/" + id);
        conversations.put(type + "/" + id, conversation);
        conversation.add(message);
    }

    public void markConversationRead(V2TIMConversation conversation) {
        conversation.markRead();
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long count = 0;
        for (V2TIMConversation conversation : conversations.values()) {
            count += conversation.getUnreadCount();
        }
        if (callback != null) callback.onSuccess(count);
    }

    void clear() {
        conversations.clear();
    }
}
