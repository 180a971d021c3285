// Stand-in for Tencent TUIKit's TUIChatService (not served by a registry): holds the app's hooks
// into the chat: a handler told about each message the IM SDK stand-in sends (from the chat page
// or the app), and a listener for the group chat page's "more" option.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();

    private SendMessageHandler sendMessageHandler;
    private OnOptionClickListener onOptionClickListener;

    private TUIChatService() {
    }

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public void setSendMessageHandler(SendMessageHandler handler) {
        this.sendMessageHandler = handler;
    }

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        this.onOptionClickListener = listener;
    }

    /** Tells the handler, if any, that a message went to the chat with this user or group id. */
    public void onMessageSent(String chatId) {
        if (sendMessageHandler != null) sendMessageHandler.onSendMessage(new SendMessageInfo(chatId));
    }

    /** Tells the listener, if any, that the option button of a group chat was clicked. */
    public void onOptionClick(Context context, String groupId) {
        if (onOptionClickListener != null) onOptionClickListener.onOptionClick(context, groupId);
    }

    /** Told about a message the user sent in a chat. */
    public interface SendMessageHandler {
        void onSendMessage(SendMessageInfo info);
    }

    /** Told that the chat's option button was clicked. */
    public interface OnOptionClickListener {
        void onOptionClick(Context context, String groupId);
    }

    /** The chat a message was sent to: the user's id, or the group's id in a group chat. */
    public static class SendMessageInfo {
        private final String userId;

        public SendMessageInfo(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
