/*
 * Subclasses the GSYVideoPlayer standard player to inflate its own layout, ignore double taps and
 * drop the full-screen drag gestures, so video shows without control actions. Its setters write
 * straight into inherited player fields. cloneParams copies settings between two instances, and
 * attachPlayer rebinds this view to the shared video manager. setchicun changes the display mode
 * through GSYVideoType, which is a static setting rather than a per-view one, then reapplies it to
 * this view's texture.
 */
package com.ml512.common.video;

import android.content.Context;
import android.util.AttributeSet;

import com.ml512.common.ui.R;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 防止视频展示时弹出控制界面
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 继承的方法
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    /**
     * 双击不操作
     */
    @Override
    public void touchDoubleUp() {
    }

    /**
     * 继承方法
     * @param deltaX deltaX
     * @param deltaY deltaY
     */
    @Override
    public void touchSurfaceMoveFullLogic(float deltaX, float deltaY) {
        // The flags are cleared only after the superclass has handled the move, so whatever
        // gesture it picked is cancelled; clearing them before the call would not override its
        // choice.
        super.touchSurfaceMoveFullLogic(deltaX, deltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;
        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;
        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    public void copyParamsFrom(EmptyControlVideo gsyVideoPlayer) {
        // The argument is the source and this view is the target.
        cloneParams(gsyVideoPlayer, this);
    }

    public EmptyControlVideo createClone() {
        // Built with the single-argument constructor, so only what cloneParams copies carries over
        // from this view.
        EmptyControlVideo emptyControlVideo = new EmptyControlVideo(getContext());
        cloneParams(this, emptyControlVideo);
        return emptyControlVideo;
    }

    /**
     * 重新添加渲染视图，接管播放回调并同步状态
     */
    public void attachPlayer() {
        // The surface is added first and this view then takes the manager's callbacks;
        // checkoutState runs last so the view is synced after the takeover.
        addTextureView();
        getGSYVideoManager().setListener(this);
        checkoutState();
    }

    /**
     * 设置
     * @param ifCache true
     */
    public void setSwitchCache(boolean ifCache) {
        mCache = ifCache;
    }

    /**
     * 设置
     * @param ifTitle 标题
     */
    public void setSwitchTitle(String ifTitle) {
        mTitle = ifTitle;
    }

    /**
     * 设置
     * @param ifUrl url
     */
    public void setSwitchUrl(String ifUrl) {
        mUrl = ifUrl;
        // Both the current and the original URL are set to the same value.
        mOriginUrl = ifUrl;
    }

    /**
     * 设置视频显示方式
     * @param ifChicun 0、1、2、3、4
     */
    public void setchicun(int ifChicun) {
        // Argument 3 maps to show type 4 and 4 maps to -4. Any value outside 0–4 leaves the type
        // as it was, but the view is still refreshed below.
        if (ifChicun == 1) {
            GSYVideoType.setShowType(1);
        } else if (ifChicun == 2) {
            GSYVideoType.setShowType(2);
        } else if (ifChicun == 3) {
            GSYVideoType.setShowType(4);
        } else if (ifChicun == 4) {
            GSYVideoType.setShowType(-4);
        }  else if (ifChicun == 0) {
            GSYVideoType.setShowType(0);
        }

        // The show type is held statically by GSYVideoType, so these calls reapply it to this
        // view's texture.
        changeTextureViewShowType();
        if (mTextureView != null) {
            mTextureView.refresh();
        }
    }

}
