/*
 * A no-controls player like EmptyControlVideo, but it inflates a different layout and has no
 * clone, attach or switch setters. Double taps do nothing, and full-screen drags cannot seek or
 * change volume or brightness. setchicun sets the static GSYVideoType show type, then reapplies it
 * to this view's texture.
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
public class EmptyControlVideoBlak extends StandardGSYVideoPlayer {

    public EmptyControlVideoBlak(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideoBlak(Context context) {
        super(context);
    }

    public EmptyControlVideoBlak(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 继承的方法
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video_black;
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
        // The flags are cleared after the superclass call so whatever gesture it chose is
        // cancelled for this move.
        super.touchSurfaceMoveFullLogic(deltaX, deltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;
        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;
        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    /**
     * 设置视频显示方式
     * @param ifChicun 0、1、2、3、4
     */
    public void setchicun(int ifChicun) {
        // Argument 3 becomes show type 4 and 4 becomes -4. Values outside 0–4 keep the old type,
        // yet the view is still refreshed.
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

        changeTextureViewShowType();
        // The texture view may not exist yet, so it is refreshed only when present.
        if (mTextureView != null) {
            mTextureView.refresh();
        }
    }

}
