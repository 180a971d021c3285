// Stand-in for GSYVideoPlayer's GSYVideoType (the player is not served by a registry): the
// show type that every player uses to fit its picture.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType = 0;

    public static void setShowType(int type) {
        showType = type;
    }
}
