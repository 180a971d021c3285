/*
 * Shows a list of distance options together with tv_reset and tv_see views. Tapping a row only
 * moves the adapter's highlight; the chosen index is read back and sent to the listener when
 * tv_see is pressed. Reset clears the highlight to -1 before it notifies the listener.
 */
package com.weldedex.drive.service.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldedex.drive.R;

import java.util.List;

import unnamed.SortAdapter;

/**
 * 继承LinearLayout的自定义View
 */
public class HotelDistanceFilterView extends LinearLayout {

    public ListView listView;
    public SortAdapter adapter;
    public TextView resetView;
    public TextView seeView;
    /**
     * Last index sent through onSee, or -1 after a reset; taps on the list do not update it.
     */
    public int selectedIndex = -1;

    public DistanceFilterListener listener;
    /**
     * Never assigned in this class; setDistances hands its list straight to the adapter instead.
     */
    public List<String> distances;

    public HotelDistanceFilterView(Context context) {
        this(context, null);
    }

    public HotelDistanceFilterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotelDistanceFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.layout_hotel_distance_filter_view, this);

        listView = (ListView) view.findViewById(R.id.listview);
        resetView = (TextView) view.findViewById(R.id.tv_reset);
        seeView = (TextView) view.findViewById(R.id.tv_see);

        // Built during construction while distances is still null, so the list's data comes only
        // from setDistances.
        adapter = new SortAdapter(context, distances);
        listView.setDividerHeight(0);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the adapter's highlight changes; the listener is not told until tv_see is
                // pressed.
                adapter.setSelectedIndex(position);
            }
        });

        resetView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared before onReset so the listener sees the reset state.
                resetSelection();
                if (listener != null) {
                    listener.onReset();
                }
            }
        });

        seeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends -1 when there is no adapter; otherwise the adapter's current selection is
                // copied into selectedIndex and passed on.
                selectedIndex = adapter != null ? adapter.getSelectedIndex() : -1;
                if (listener != null) {
                    listener.onSee(selectedIndex);
                }
            }
        });

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //为了消费掉事件
            }
        });

    }

    /**
     * Has no effect when the adapter is null; notifyDataSetChanged makes the list redraw without
     * the highlight.
     */
    public void resetSelection() {
        if (adapter != null) {
            selectedIndex = -1;
            adapter.setSelectedIndex(selectedIndex);
            adapter.notifyDataSetChanged();
        }
    }

    public void setDistances(List<String> distances) {
        // Calls setData on the adapter directly and leaves the distances field and selectedIndex
        // unchanged.
        adapter.setData(distances);
    }

    /**
     * Holds a single listener: a later call replaces it, and null stops the callbacks.
     */
    public void setOnItemClickListener(DistanceFilterListener listener) {
        this.listener = listener;
    }

    public interface DistanceFilterListener {
        void onReset();

        void onSee(int currentIndex);
    }
}
