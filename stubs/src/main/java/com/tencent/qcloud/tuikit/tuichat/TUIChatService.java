// Stand-in for Tencent TUIKit's TUIChatService (not served by a registry): holds the app's hooks
// into the chat screen (a handler told about each sent message, a listener for the chat's
// "more" option). There is no chat screen here, so the hooks are kept but never called.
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

    /** Told about a message the user sent in a chat. */
    public interface SendMessageHandler {
        void onSendMessage(SendMessageInfo info);
    }

    /** Told that the chat's option button was clicked. */
    public interface OnOptionClickListener {
        void onOptionClick(Context context, String groupId);
    }

    /** The chat a message was sent to. */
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
