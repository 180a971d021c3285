// Stand-in for Tencent TUIKit's TUICallback (TUIKit is not served by a registry): the result of an
// IM call.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMsg);
}
