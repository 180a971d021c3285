// Stand-in for GSYVideoPlayer's GSYVideoManager (the player is not served by a registry): the one
// manager of playback, holding the mute flag and the view that gets the playback events.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private boolean needMute;
    private Object listener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }
}
