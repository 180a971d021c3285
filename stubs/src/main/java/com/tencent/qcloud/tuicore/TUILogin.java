// Stand-in for Tencent TUIKit's TUILogin (TUIKit and the IM service are not served by a registry):
// a login needs a user id and the user signature that the app's backend issued for it, keeps the
// app's context, starts the IM SDK stand-in (V2TIMManager) in the app's process and the user's
// session in it; the IM service itself is not reached.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    private static Context appContext;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        appContext = context.getApplicationContext();
        V2TIMManager.getInstance().initSDK(appContext, sdkAppId);
        V2TIMManager.getInstance().login(userId, userSig, relay(callback));
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(relay(callback));
    }

    private static V2TIMCallback relay(TUICallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        };
    }
}
