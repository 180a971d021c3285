/*
 * A ViewPager that, unless its height is exact, measures each visible non-decor child at full
 * inner width with no height limit. It takes the tallest of these as its own exact height. That
 * fixed height is then handed to ViewPager's own measure, so the pages are laid out normally
 * afterwards. Only pages that are currently attached children count, so the height can change as
 * pages are created or dropped while paging.
 */
package com.ml512.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 高度随内容撑开的ViewPager：在高度为 wrap_content（或 UNSPECIFIED，如放在 NestedScrollView 中）时，
 * 高度取所有已创建页面中最高的那个。
 */
public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            // The pages get the pager's width, minus padding, and measure their own height freely.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Clamped to 0 so padding wider than the pager gives a zero width instead of a
            // negative spec size.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
            int tallest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // Decor views (e.g. a tab strip) are laid out by ViewPager itself; only pages count.
                if (lp != null && lp.isDecor) continue;
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                tallest = Math.max(tallest, child.getMeasuredHeight());
            }
            int height = tallest + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                // Under AT_MOST the height is capped at the parent's limit; under UNSPECIFIED the
                // measured height is used as it is.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
