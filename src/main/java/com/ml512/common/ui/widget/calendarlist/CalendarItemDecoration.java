/*
 * Draws a sticky month header across the top of the calendar RecyclerView and adds a gap above
 * items. Header text is read from the items of the attached adapter, which is cast to
 * CalendarList.CalendarAdapter, so the decoration needs that adapter. When the first visible row
 * of view type 2 belongs to a different month and nears the top, the header is pushed upward so
 * the two meet instead of overlapping.
 */
package com.ml512.common.ui.widget.calendarlist;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ml512.common.ui.R;

public class CalendarItemDecoration extends RecyclerView.ItemDecoration {

    public Paint backgroundPaint;
    public Paint textPaint;
    public Paint dividerPaint;

    /**
     * The paints are built once and reused every frame; only the text size is set per draw.
     */
    public CalendarItemDecoration() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#F3F3F3"));
        backgroundPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setAntiAlias(true);
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.parseColor("#dddddd"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Every item except the first gets a px_5 gap above it.
        if (position != 0) {
            outRect.top = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px_5);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() <= 0) {
            return;
        }

        // The height of the sticky band, and the threshold at which an incoming row starts pushing
        // it.
        int boundaryPosition = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px_38);

        CalendarList.CalendarAdapter adapter = (CalendarList.CalendarAdapter) parent.getAdapter();
        View topView = parent.getChildAt(0);
        int topViewPosition = parent.getChildAdapterPosition(topView);
        // The header always shows the month of the first visible child.
        String currentMonth = adapter.items.get(topViewPosition).getMonthTitle();

        String nextMonth = "";
        // These defaults mean no push when no type-2 row is visible: viewTop equals the boundary,
        // so the check below fails.
        int viewTop = boundaryPosition;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (2 == parent.getChildViewHolder(view).getItemViewType()) {
                int position = parent.getChildAdapterPosition(view);
                nextMonth = adapter.items.get(position).getMonthTitle();
                viewTop = view.getTop();
                break;
            }
        }
        // Push the sticky header up while the next month's header approaches it
        int top = 0;
        // For example, with a 76 px band and the next month's row at top 50, top becomes -26, so
        // the band spans -26 to 50 and ends where that row begins.
        if (!nextMonth.equals(currentMonth) && viewTop < boundaryPosition) {
            top = viewTop - boundaryPosition;
        }

        c.drawRect(parent.getLeft(), top, parent.getRight(), top + boundaryPosition, backgroundPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(parent.getContext().getResources().getDimensionPixelOffset(R.dimen.sp_18));

        // The baseline sits at the band's vertical middle plus px_6. With top 0, a 76 px band and
        // a px_6 of 12, it lands at 50. Integer division drops half a pixel on odd sums.
        c.drawText(currentMonth, parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px_14),
                (top + boundaryPosition) / 2 + parent.getContext().getResources().getDimensionPixelOffset(R.dimen.px_6),
                textPaint);
    }
}
