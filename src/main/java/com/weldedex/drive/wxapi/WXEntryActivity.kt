/*
 * Declares an activity that inherits all of its WeChat callback handling from WXCallbackActivity.
 */
package com.weldedex.drive.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
