/*
 * Shifts each RecyclerView item right by spacing times its column, where the column is the adapter
 * position modulo spanCount.
 */
package com.ml512.common.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 自定义GridView Item左边距
 */
public class MyGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;

    public MyGridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3 and spacing 10, position 5 is column 2 and gets a left offset of 20.
        int column = position % spanCount;
        outRect.left = column * spacing;
    }
}
