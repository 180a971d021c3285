// Stand-in for Umeng share's UMShareConfig (Umeng share is not served by a registry): whether user
// info needs a fresh authorisation.
package com.umeng.socialize;

public class UMShareConfig {
    boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
