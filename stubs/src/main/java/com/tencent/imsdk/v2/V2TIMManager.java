// Stand-in for Tencent IM SDK's V2TIMManager (not served by a registry): entry point of the IM
// SDK. The IM service cannot be reached: a login (user id and signature) and setSelfInfo (whose
// nickname names the user in others' chats) succeed locally, and a text message sent by the
// logged-in user is kept and delivered in the in-memory conversation store
// (V2TIMConversationManager), handed back as sent and reported to the chat's send handler
// (TUIChatService). Callbacks run at once on the caller's thread.
package com.tencent.imsdk.v2;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.util.HashMap;
import java.util.Map;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final Map<String, String> nicknames = new HashMap<>();
    private String loginUser;
    private Context app;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /** Starts the IM in the app's process; another application (a new process) starts with an empty store. */
    public boolean initSDK(Context context, int sdkAppID) {
        if (context != app) {
            app = context;
            loginUser = null;
            nicknames.clear();
            CONVERSATION_MANAGER.clear();
        }
        return true;
    }

    /** Starts the user's session with the conversations the store holds for the user. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(6017, "invalid userId or userSig");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** The nickname the user last set, or null. */
    String getNickname(String userID) {
        return nicknames.get(userID);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser != null && info.getNickname() != null) nicknames.put(loginUser, info.getNickname());
        if (callback != null) callback.onSuccess();
    }

    public V2TIMMessage sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(V2TIMConversation.V2TIM_C2C, userID, text, callback);
    }

    public V2TIMMessage sendGroupTextMessage(String text, String groupId, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(V2TIMConversation.V2TIM_GROUP, groupId, text, callback);
    }

    private V2TIMMessage send(int type, String id, String text, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            if (callback != null) callback.onError(6014, "not logged in");
            return null;
        }
        if (id == null || id.isEmpty()) {
            if (callback != null) callback.onError(6017, "invalid " + (type == V2TIMConversation.V2TIM_C2C ? "userID" : "groupID"));
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(loginUser, text);
        CONVERSATION_MANAGER.add(type, id, message);
        TUIChatService.getInstance().onMessageSent(id);
        if (callback != null) callback.onSuccess(message);
        return message;
    }
}
