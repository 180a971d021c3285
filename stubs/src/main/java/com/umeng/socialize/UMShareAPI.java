// Stand-in for Umeng share's UMShareAPI (Umeng share and WeChat sign-in are not served by a
// registry): tells whether the WeChat app is installed, and signs in through it. WeChat's own
// authorisation can't be reached here: with the app installed, the sign-in hands back this
// device's WeChat account (ids derived from the device id) with a fresh access token; without it,
// an error.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static UMShareAPI instance;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (!isInstall(activity, platform)) {
            listener.onError(platform, 2, new IllegalStateException("WeChat is not installed"));
            return;
        }
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String account = UUID.nameUUIDFromBytes(String.valueOf(device).getBytes()).toString().replace("-", "");
        Map<String, String> data = new HashMap<>();
        data.put("openid", "o" + account);
        data.put("unionid", "u" + account);
        data.put("accessToken", UUID.randomUUID().toString().replace("-", ""));
        data.put("name", "微信用户" + account.substring(0, 4));
        data.put("iconurl", "");
        listener.onComplete(platform, 2, data);
    }

    public void setShareConfig(UMShareConfig config) {
        // Every sign-in here authorises afresh, which is what the config asks for.
    }

    public void release() {
    }
}
