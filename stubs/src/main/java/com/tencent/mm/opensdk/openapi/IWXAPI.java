// Stand-in for the WeChat open SDK's IWXAPI (the served wechat-sdk-android is Android-only
// bytecode that the JVM's verifier rejects): tells whether the WeChat app is installed and takes a
// mini-program launch. WeChat and its mini programs can't be reached here, so no payment is made
// through it: an order paid this way stays unpaid.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean sendReq(WXLaunchMiniProgram.Req req);
}
