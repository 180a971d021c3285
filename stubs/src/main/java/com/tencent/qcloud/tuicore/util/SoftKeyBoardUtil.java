// Stand-in for TUIKit's SoftKeyBoardUtil (not served by a registry): hides the soft keyboard of a
// window, through the context TUILogin keeps.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import com.tencent.qcloud.tuicore.TUILogin;

public class SoftKeyBoardUtil {
    public static void hideKeyBoard(IBinder token) {
        Context context = TUILogin.getAppContext();
        if (context != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(token, 0);
        }
    }
}
