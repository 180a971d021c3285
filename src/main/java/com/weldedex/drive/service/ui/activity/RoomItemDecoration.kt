package com.weldedex.drive.service.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [verticalSpace] pixels between the rows of the hotel room list; the first row gets no gap
 * above it.
 */
class RoomItemDecoration(private val verticalSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = verticalSpace
        }
    }
}
