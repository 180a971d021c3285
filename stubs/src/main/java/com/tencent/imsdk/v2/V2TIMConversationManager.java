// Stand-in for Tencent IM SDK's V2TIMConversationManager (not served by a registry): the
// stand-in's in-memory IM, one store for the whole process holding each user's conversations
// (private chats by user id, group chats by group id) for the life of the app's process; the calls
// below act on the logged-in user's. The IM service cannot be reached, so only messages sent from
// this app are in it: a message goes into the sender's conversation and, unread, into the
// receiver's chat with the sender or, in a group, into the group chat of each other user whose
// conversations hold that group (who opened it or sent to it, as after a join).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    private final Map<String, Map<String, V2TIMConversation>> stores = new HashMap<>();

    V2TIMConversationManager() {
    }

    private Map<String, V2TIMConversation> conversations(String userId) {
        return stores.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /** The conversation with a user (type {@link V2TIMConversation#V2TIM_C2C}) or a group, made empty if new. */
    public V2TIMConversation getConversation(int type, String id) {
        return conversations(V2TIMManager.getInstance().getLoginUser()).computeIfAbsent(type + "/" + id, k -> new V2TIMConversation(type, id));
    }

    /** Conversations that have messages, the one with the latest message first. */
    public List<V2TIMConversation> getConversationList() {
        List<V2TIMConversation> list = new ArrayList<>();
        for (V2TIMConversation conversation : conversations(V2TIMManager.getInstance().getLoginUser()).values()) {
            if (conversation.getLastMessage() != null) list.add(0, conversation);
        }
        return list;
    }

    /** Adds a message sent to a user or group to the sender's conversation and delivers it to the receivers'. */
    void add(int type, String id, V2TIMMessage message) {
        String sender = message.getSender();
        put(conversations(sender), type, id, message);
        if (type == V2TIMConversation.V2TIM_C2C) {
            if (!id.equals(sender)) put(conversations(id), type, sender, message);
            return;
        }
        for (Map.Entry<String, Map<String, V2TIMConversation>> store : stores.entrySet()) {
            if (!sender.equals(store.getKey()) && store.getValue().containsKey(type + "/" + id)) put(store.getValue(), type, id, message);
        }
    }

    /** Adds a message to a store's conversation, made if new, and moves it to the end of the store's order. */
    private void put(Map<String, V2TIMConversation> store, int type, String id, V2TIMMessage message) {
        V2TIMConversation conversation = store.remove(type + "/" + id);
        if (conversation == null) conversation = new V2TIMConversation(type, id);
        store.put(type + "/" + id, conversation);
        conversation.add(message);
    }

    public void markConversationRead(V2TIMConversation conversation) {
        conversation.markRead();
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long count = 0;
        for (V2TIMConversation conversation : conversations(V2TIMManager.getInstance().getLoginUser()).values()) {
            count += conversation.getUnreadCount();
        }
        if (callback != null) callback.onSuccess(count);
    }

    void clear() {
        stores.clear();
    }
}
