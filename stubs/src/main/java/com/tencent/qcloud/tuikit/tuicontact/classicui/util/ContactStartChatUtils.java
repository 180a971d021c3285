// Stand-in for Tencent TUIKit's ContactStartChatUtils (not served by a registry): opens the
// stand-in's chat page (TUIChatActivity) with a user (chatType 1) or a group (chatType 2), from
// the context TUILogin keeps; without a chat id, or before an IM login, nothing opens.
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIChatActivity;

public final class ContactStartChatUtils {
    private ContactStartChatUtils() {
    }

    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        Context context = TUILogin.getAppContext();
        if (TextUtils.isEmpty(chatId) || context == null) return;
        TUIChatActivity.start(context, chatId, chatType, chatName);
    }
}
