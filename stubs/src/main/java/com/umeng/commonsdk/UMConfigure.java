// Stand-in for Umeng's UMConfigure (the served Umeng common SDK is Android-only bytecode that fails
// the JVM's verifier, and its statistics service is not reachable here): records the channel,
// which the app reads back.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String sChannel;

    public static void preInit(Context context, String appkey, String channel) {
        sChannel = channel;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        preInit(context, appkey, channel);
    }
}
