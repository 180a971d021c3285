// Stand-in for Tencent TUIKit's TUILogin (TUIKit and the IM service are not served by a registry):
// keeps who is logged in to IM and the app's context. A login needs a user id and the user
// signature that the app's backend issued for it; the IM service itself is not reached.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    private static String loginUser;
    private static Context appContext;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        appContext = context.getApplicationContext();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            loginUser = null;
            if (callback != null) callback.onError(6017, "invalid userId or userSig");
            return;
        }
        loginUser = userId;
        if (callback != null) callback.onSuccess();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void logout(TUICallback callback) {
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }
}
