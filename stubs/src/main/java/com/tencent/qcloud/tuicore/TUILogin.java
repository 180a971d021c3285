// Stand-in for Tencent TUIKit's TUILogin (TUIKit and the IM service are not served by a registry):
// a login needs a user id and the user signature that the app's backend issued for it, and keeps
// the app's context; the IM service itself is not reached.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    private static Context appContext;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        appContext = context.getApplicationContext();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            if (callback != null) callback.onError(6017, "invalid userId or userSig");
            return;
        }
        if (callback != null) callback.onSuccess();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void logout(TUICallback callback) {
        if (callback != null) callback.onSuccess();
    }
}
