// Stand-in for Tencent TUIKit's ContactStartChatUtils (not served by a registry): would open the
// chat screen with a user or group; there is no chat screen and no IM service here, so it does
// nothing.
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

public final class ContactStartChatUtils {
    private ContactStartChatUtils() {
    }

    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        // No chat UI in this build.
    }
}
