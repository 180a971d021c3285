/*
 * Edits a price range from 0 to 1200 through two inputs that share minValue, maxValue and the
 * price label. One is a two-thumb drag bar on a 0–100 scale, the other a table of preset cells.
 * Moving the bar recomputes the range at 12 per step and clears any selected cell, while tapping a
 * cell applies its preset and moves the bar to match. The tv_reset and tv_see views only notify
 * the listener, which can then read the getters or call reset().
 */
package com.weldedex.drive.service.ui.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.bar.DoubleHeadedDragonBar;

import com.weldedex.drive.R;

import unnamed.NumberUtils;

/**
 * 酒店价格筛选框（拖动条）
 */
public class HotelPriceFilterView extends LinearLayout {
    public TextView priceText;

    public TableLayout tableLayout;

    public DoubleHeadedDragonBar dragBar;
    public TextView resetView;
    public TextView seeView;
    public PriceFilterListener listener;

    /**
     * The pair 0 and 1200 means an unbounded range; every path that clears the choice restores it
     * together with the grey label.
     */
    public int minValue = 0;
    public int maxValue = 1200;

    public HotelPriceFilterView(Context context) {
        this(context, null);
    }

    public HotelPriceFilterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotelPriceFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    /**
     * Returns the label as shown: the grey unbounded text, a formatted range, or a cell's own
     * text.
     */
    public String getTabText() {
        return priceText.getText().toString();
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_hotel_price_filter_view, this);
        priceText = (TextView) view.findViewById(R.id.tv_price_range);
        dragBar = (DoubleHeadedDragonBar) view.findViewById(R.id.dragonbar);
        tableLayout = (TableLayout) view.findViewById(R.id.tablelayout);
        resetView = (TextView) view.findViewById(R.id.tv_reset);
        seeView = (TextView) view.findViewById(R.id.tv_see);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //为了消费掉事件
            }
        });

        resetView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies; the bar, values and label go back to their defaults only when
                // reset() is called.
                if (listener != null) {
                    listener.onReset();
                }
            }
        });

        seeView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSee();
                }
            }
        });

        // The bar works on 0–100, and onRangeChanged turns that scale into prices.
        dragBar.setMinValue(0);
        dragBar.setMaxValue(100);
        dragBar.setCallBack(new DoubleHeadedDragonBar.DhdBarCallBack() {
            @Override
            public void onRangeChanged(float minPercent, float maxPercent) {
                super.onRangeChanged(minPercent, maxPercent);
                // The full range shows the grey label and restores 0–1200. Any narrower range is
                // scaled by 12 and rounded, so 25 and 50 become 300 and 600.
                if (minPercent == 0 && maxPercent == 100) {
                    minValue = 0;
                    maxValue = 1200;
                    priceText.setText(Html.fromHtml("<font color='#999999'>不限</font>"));
                } else {
                    minValue = (int) Math.round(NumberUtils.multiply(12.0, minPercent));
                    maxValue = (int) Math.round(NumberUtils.multiply(12.0, maxPercent));
                    priceText.setText(Html.fromHtml("<font color='#F48F5C'>¥" + minValue + "-" + maxValue + "</font>"));
                }
                // Any bar movement clears the table's selected cell, because the range no longer
                // comes from a cell.
                clearTableSelection();
            }
        });

        // 初始化表格中每个格子的点击事件
        for (int r = 0; r < tableLayout.getChildCount(); r++) {
            // Each table row is cast to ViewGroup and each cell to TextView when clicked, so the
            // layout must hold only such views.
            ViewGroup vg = (ViewGroup) tableLayout.getChildAt(r);
            for (int c = 0; c < vg.getChildCount(); c++) {
                // Copied into final locals so each anonymous listener keeps its own cell's
                // coordinates.
                final int row = r;
                final int col = c;
                View child = vg.getChildAt(c);
                if (child == null) continue;
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectCell(row, col, (TextView) v);
                    }
                });
            }
        }
    }

    /**
     * 重置选择状态
     */
    public void reset() {
        // Sets the bar back to 0–100 and repaints it, then restores the unbounded values and label
        // and clears the cells.
        dragBar.setMinValue(0);
        dragBar.setMaxValue(100);
        dragBar.postInvalidate();
        minValue = 0;
        maxValue = 1200;
        priceText.setText(Html.fromHtml("<font color='#999999'>不限</font>"));
        clearTableSelection();
    }

    public final void selectCell(int row, int col, TextView btn) {
        // Tapping a selected cell deselects it and returns to the unbounded range; tapping an
        // unselected cell selects it.
        boolean selected = !btn.isSelected();
        btn.setSelected(selected);
        if (selected) {
            // Assumes three cells per row, so row 1, column 1 gives position 4, the 1000–1200
            // preset. Positions above 5 fall back to 0–1200.
            int position = row * 3 + col;
            priceText.setText(Html.fromHtml("<font color='#F48F5C'>" + btn.getText() + "</font>"));
            if (position == 0) {
                minValue = 0;
                maxValue = 100;
            } else if (position == 1) {
                minValue = 100;
                maxValue = 300;
            } else if (position == 2) {
                minValue = 300;
                maxValue = 600;
            } else if (position == 3) {
                minValue = 600;
                maxValue = 1000;
            } else if (position == 4) {
                minValue = 1000;
                maxValue = 1200;
            } else if (position == 5) {
                // Position 5 gives an empty 1200–1200 range at the top of the scale.
                minValue = 1200;
                maxValue = 1200;
            } else {
                minValue = 0;
                maxValue = 1200;
            }
        } else {
            minValue = 0;
            maxValue = 1200;
            priceText.setText(Html.fromHtml("<font color='#999999'>不限</font>"));
        }
        for (int r = 0; r < tableLayout.getChildCount(); r++) {
            ViewGroup vg = (ViewGroup) tableLayout.getChildAt(r);
            for (int c = 0; c < vg.getChildCount(); c++) {
                View child = vg.getChildAt(c);
                // Other cells are cleared only when a cell is selected; a deselect leaves them as
                // they are.
                if (row != r || col != c) {
                    if (selected) {
                        child.setSelected(false);
                    }
                }
            }
        }
        // Moves the bar to the range on its 0–100 scale using integer division, so 100–300 becomes
        // 8–25 and 1200 maps to 100.
        dragBar.setMinValue(minValue / 12);
        dragBar.setMaxValue(maxValue / 12);
        dragBar.postInvalidate();
    }

    /**
     * Skips null cells; called after bar changes and by reset().
     */
    public final void clearTableSelection() {
        for (int r = 0; r < tableLayout.getChildCount(); r++) {
            ViewGroup vg = (ViewGroup) tableLayout.getChildAt(r);
            for (int c = 0; c < vg.getChildCount(); c++) {
                View child = vg.getChildAt(c);
                if (child == null) continue;
                child.setSelected(false);
            }
        }
    }

    /**
     * Holds a single listener, and a later call replaces it.
     */
    public void setOnItemClickListener(PriceFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Neither callback carries values; the listener reads the range through getMinValue,
     * getMaxValue and getTabText.
     */
    public interface PriceFilterListener {
        void onReset();

        void onSee();
    }
}
