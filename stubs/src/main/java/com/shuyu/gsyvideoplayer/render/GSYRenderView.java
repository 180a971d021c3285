// Stand-in for GSYVideoPlayer's render view (the player is not served by a registry): a plain view
// where the picture would be drawn.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.view.View;

public class GSYRenderView extends View {
    public GSYRenderView(Context context) {
        super(context);
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }
}
