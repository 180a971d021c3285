/*
 * Adds left spacing to grid items according to their column.
 */
package com.weldedex.drive.square.ui.adpater;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
 
    public final int spanCount;
    public final int spacing;
    
    public MyGridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        final int column = position % spanCount;
        // A column's left offset grows with its index. With spanCount 3 and spacing 8, position 4
        // falls in column 1 and gets 8px.
        outRect.left = column * spacing;
    }
}
