/*
 * A fixed-width vertical column of bold labels, one per StrategyProvinceInfo, with a single
 * highlighted selection. The add, clear, setDatas and size setters all call refreshLayout, which
 * invokes onMeasure and onLayout directly. onLayout removes and recreates every label, positions
 * each by hand and records it in textViews. Selection goes through setSelectedIndex, which
 * recolors the old and new labels. Taps and programmatic selection share one 300 ms debounce. The
 * listener hears only about taps that actually change the selection.
 */
package com.weldedex.drive.square.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldedex.drive.data.resp.StrategyProvinceInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.Logger;

public class ShapeSearchLinearView extends LinearLayout {

    public final String             tag              = "ShapeSearchLinearView";
    public List<StrategyProvinceInfo>            provinces        = new ArrayList<>();
    /**
     * Default label size, converted from dp through DensityUtils. The setters replace these values
     * and rebuild the layout.
     */
    public int                      itemWidth        = DensityUtils.dpToPx(getContext(), 52);
    public int                      itemHeight       = DensityUtils.dpToPx(getContext(), 40);
    public int                      itemMarginBottom = DensityUtils.dpToPx(getContext(), 0);
    public int                        extraTopMargin   = DensityUtils.dpToPx(getContext(), 0);
    /**
     * Starts at 0, so the first label is highlighted as soon as the labels are built.
     */
    public int                      selectedIndex    = 0;
    /**
     * Time of the last accepted selection, in elapsedRealtime milliseconds. It is shared by taps
     * and programmatic calls.
     */
    public  long                    lastClickTime    = 0;
    public ShapeSearchLinearView.OnItemClickListener listener         = null;
    /**
     * Parallel to provinces: entry i is the label for province i. It is rebuilt on every layout
     * pass.
     */
    public List<TextView>           textViews        = new ArrayList<>();
    public int                      selectedColor    = Color.parseColor("#F48F5C");
    public int                      normalColor      = Color.parseColor("#333333");

    public ShapeSearchLinearView(Context context) {
        this(context, null);
    }

    public ShapeSearchLinearView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeSearchLinearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addItem(StrategyProvinceInfo data) {
        provinces.add(data);
        refreshLayout();
    }

    public void addItems(List<StrategyProvinceInfo> datas) {
        provinces.addAll(datas);
        refreshLayout();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getSelectedY() {
        int mDivider = 1;
        // The selected label's top offset plus one pixel. With itemHeight 120px, no margin and
        // selectedIndex 2, the result is 241.
        int bottom = (itemHeight + itemMarginBottom) * selectedIndex + mDivider;
        return bottom;
    }

    public void clearItems() {
        provinces.clear();
        refreshLayout();
    }

    @SuppressLint("WrongCall")
    public final void refreshLayout() {
        // The measured height is count × (itemHeight + itemMarginBottom). For example, 5 provinces
        // at 120px with no margin give 600px. onLayout then rebuilds the labels.
        onMeasure(0, 0);
        onLayout(true, 0, 0, itemWidth, provinces.size() * (itemHeight + itemMarginBottom));
    }

    public void clearTextViews() {
        textViews.clear();
    }

    public void selectLast() {
        // Child count equals textViews size after a layout pass. The debounce can drop this call.
        setSelectedIndex(getChildCount() - 1);
    }

    /**
     * index must be a valid position in textViews. An index ≥
     * size throws a RuntimeException, and a negative one fails in get.
     */
    private void setSelectedIndex(int index) {

        long thisTime = SystemClock.elapsedRealtime();
        long timeDiff = thisTime - lastClickTime;
        // Ignore selections arriving within 300 ms of the previous one
        if (timeDiff < 300) {
            Logger.d(tag, "Not index - " + index + ", selectedIndex - " + selectedIndex);
            return;
        }
        lastClickTime = thisTime;

        if (index >= textViews.size()) {
            throw new RuntimeException(" SearchLinearView SET ERROR SELECTEDINDEX   !!! ");
        }

        Logger.d(tag, "to index - " + index + ", selectedIndex - " + selectedIndex);

        final TextView toSelectView       = textViews.get(index);
        // Null when selectedIndex no longer fits the list, for example after the provinces shrank.
        // In that case only the new label is recolored.
        final TextView currentSelectView = selectedIndex < textViews.size() ? textViews.get(selectedIndex) : null;

        if (index != selectedIndex) {
            if (currentSelectView != null) {
                currentSelectView.setTextColor(normalColor);
            }
            toSelectView.setTextColor(selectedColor);
        } else {
            toSelectView.setTextColor(selectedColor);
        }
        selectedIndex = index;
    }

    /**
     * A null argument keeps the current color. The refresh recreates every item and colors the
     * selected one with selectedColor.
     */
    public void setColors(Integer selectedColor, Integer normalColor) {
        if (selectedColor != null) {
            this.selectedColor = selectedColor;
        }
        if (normalColor != null) {
            this.normalColor = normalColor;
        }
        if (normalColor != null || selectedColor != null) {
            refreshLayout();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Any exception from LinearLayout's own layout is caught and ignored, and the labels are
        // still rebuilt below.
        try {
            super.onLayout(changed, l, t, r, b);
        } catch (Exception e) {
        }

        removeAllViews();
        textViews.clear();

        for (int i = 0; i < provinces.size(); ++i) {

            final TextView textView = new TextView(getContext());
            final LinearLayout.LayoutParams layoutParams = new LayoutParams(itemWidth, itemHeight);
            layoutParams.bottomMargin = itemMarginBottom;
            textView.setLayoutParams(layoutParams);

            textView.setTag(i);

            String name = provinces.get(i).getName() == null ? "" : provinces.get(i).getName();

            textView.setText(name);

            textView.setGravity(Gravity.CENTER);

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            textView.setTypeface(null, Typeface.BOLD);

            textView.setTextColor(i == selectedIndex ? selectedColor : normalColor);

            // extraTopMargin shifts every label after the first. With itemHeight 120px, no margins
            // and i=2, the label spans 240 to 360.
            int top = (itemHeight + itemMarginBottom) * i + (i >= 1 ? extraTopMargin : 0);
            int left = 0;
            int right = left + itemWidth;
            int bottom = (itemHeight + itemMarginBottom) * (i + 1);

            textView.layout(left, top, right, bottom);
            addView(textView);

            final int index = i;

            textViews.add(index, textView);

            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    final int position = textViews.indexOf(textView);

                    final int previous = selectedIndex;

                    Logger.d(tag, "textView click  ----   " + position);
                    setSelectedIndex(position);
                    // The listener fires only when the debounce accepted the tap, so selectedIndex
                    // now equals position, and the position differs from the previous one.
                    // Re-tapping the selected label stays silent.
                    if (listener != null && previous != position && selectedIndex == position) {
                        listener.onItemClick(position, provinces.get(position));
                    }
                }
            });
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. The size always follows the item dimensions and the
        // province count.
        setMeasuredDimension(itemWidth, provinces.size() * (itemHeight + itemMarginBottom));
    }

    /**
     * Replaces the list, unlike addItems, which appends. selectedIndex is kept as it was.
     */
    public void setDatas(List<StrategyProvinceInfo> data) {
        provinces.clear();
        provinces.addAll(data);
        refreshLayout();
    }

    public void setListener(ShapeSearchLinearView.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setMargin(int margin) {
        this.itemMarginBottom = margin;
        refreshLayout();
    }

    /**
     * Waits for a global layout in which the text views exist, then selects once, past the click
     * debounce, and unregisters itself.
     */
    public void setSelectGlobalIndex(final int i) {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Returns while still registered, so it retries on each later layout until the
                // labels exist.
                if (i >= textViews.size()) {
                    return;
                }
                lastClickTime = 0;
                setSelectedIndex(i);

                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void setViewHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        refreshLayout();
    }

    public void setViewWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        refreshLayout();
    }

    public interface OnItemClickListener {
        void onItemClick(int index, StrategyProvinceInfo data);
    }
}
