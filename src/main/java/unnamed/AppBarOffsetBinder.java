/*
 * Reports to a callback whether each AppBarLayout in a CoordinatorLayout is fully expanded or
 * fully collapsed. It only acts when the view is a CoordinatorLayout. In that case it first
 * disables the holder's controller and then adds an offset listener to every direct child that is
 * an AppBarLayout. Any other view is left untouched.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetBinder {
    public static void bindAppBarOffset(View view, ViewStateHolder holder, OffsetCallback callback) {
        try {
            if (view instanceof CoordinatorLayout) {
                holder.getController().setEnabled(false);
                ViewGroup group = (ViewGroup) view;
                int count = group.getChildCount();
                for (int i = count - 1; i >= 0; --i) {
                    View child = group.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        ((AppBarLayout)child).addOnOffsetChangedListener(
                                new AppBarLayout.OnOffsetChangedListener() {
                            //AppBarLayout的偏移变化监听器，当偏移量发生变化时会触发此回调。
                            @Override
                            public void onOffsetChanged(AppBarLayout layout, int offset) {
                            //表示是否到达AppBarLayout的顶部，如果偏移量大于等于0，表示已经到达顶部。
                            boolean atTop = offset >= 0;
                            //表示是否到达AppBarLayout的底部，如果AppBarLayout的总滚动范围加上偏移量小于等于0，表示已经到达底部。
                            boolean atBottom = layout.getTotalScrollRange() + offset <= 0;
                            // Example: with a total scroll range of 200, offset 0 gives (true,
                            // false), offset -100 gives (false, false), and offset -200 gives
                            // (false, true).
                            callback.onOffsetChanged(atTop, atBottom);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including one from the controller call, is printed and swallowed, so
            // listeners added before it stay attached.
            e.printStackTrace();
        }

    }

    public AppBarOffsetBinder() {
    }
}
