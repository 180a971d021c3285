// Stand-in for Umeng share's WXCallbackActivity (Umeng share is not served by a registry): the
// activity WeChat answers to; with no WeChat on this host it has nothing to hand on and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
