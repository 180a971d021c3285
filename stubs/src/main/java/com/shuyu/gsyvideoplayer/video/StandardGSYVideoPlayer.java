// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (the player is not served by a registry and
// no video is decoded on this host): a frame that inflates the subclass's layout, keeps the url,
// title and flags it is given, puts a render view in its surface container and reports the
// prepare steps to its callback when playback starts.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;

public class StandardGSYVideoPlayer extends FrameLayout {
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mCache;
    protected boolean mLooping;
    protected String mTitle;
    protected String mUrl;
    protected String mOriginUrl;
    protected GSYRenderView mTextureView;
    protected VideoAllCallBack mVideoAllCallBack;
    protected boolean mPlaying;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
    }

    /**
     * Returns 0 here, so nothing is inflated unless a subclass overrides it. The library's player
     * falls back to its own standard layout.
     */
    public int getLayoutId() {
        return 0;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mOriginUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        return true;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /**
     * Both prepare events fire at once and no media is opened. In the library, onPrepared comes
     * later, once the media is ready to play.
     */
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        addTextureView();
        getGSYVideoManager().setListener(this);
        mPlaying = true;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
    }

    public void release() {
        mPlaying = false;
        getGSYVideoManager().setListener(null);
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    protected void addTextureView() {
        ViewGroup container = findViewById(getResources().getIdentifier("surface_container", "id", getContext().getPackageName()));
        ViewGroup parent = container != null ? container : this;
        if (mTextureView != null && mTextureView.getParent() != null) {
            ((ViewGroup) mTextureView.getParent()).removeView(mTextureView);
        }
        mTextureView = new GSYRenderView(getContext());
        parent.addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected void changeTextureViewShowType() {
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    protected void checkoutState() {
        setKeepScreenOn(mPlaying);
    }

    protected void cloneParams(StandardGSYVideoPlayer from, StandardGSYVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mLooping = from.mLooping;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
    }

    /**
     * Empty here. The library's player starts or pauses playback on a double tap.
     */
    public void touchDoubleUp() {
    }

    public void touchSurfaceMoveFullLogic(float deltaX, float deltaY) {
    }
}
