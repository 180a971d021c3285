// Stand-in for Tencent IM SDK's V2TIMConversation (not served by a registry): one conversation of
// the stand-in's in-memory IM, a private chat (by user id) or a group chat (by group id), with its
// messages in the order sent. Unread are the messages from others since the chat was last read.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final int type;
    private final String id;
    private String showName;
    private final List<V2TIMMessage> messages = new ArrayList<>();
    private int read;

    V2TIMConversation(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? id : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? id : null;
    }

    /** The name the chat was opened with, else the user's nickname, else the id. */
    public String getShowName() {
        String name = showName == null || showName.isEmpty() ? V2TIMManager.getInstance().getNickname(getUserID()) : showName;
        return name == null || name.isEmpty() ? id : name;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public List<V2TIMMessage> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadCount() {
        int count = 0;
        String self = V2TIMManager.getInstance().getLoginUser();
        for (V2TIMMessage message : messages.subList(read, messages.size())) {
            if (!message.getSender().equals(self)) count++;
        }
        return count;
    }

    void add(V2TIMMessage message) {
        messages.add(message);
    }

    void markRead() {
        read = messages.size();
    }
}
