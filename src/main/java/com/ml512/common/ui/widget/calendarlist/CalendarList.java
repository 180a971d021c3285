package com.ml512.common.ui.widget.calendarlist;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ml512.common.ui.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CalendarDay;

/**
 * Date picker shown by CalendarDialogFragment: a weekday header over a vertical list of months, each
 * a title row followed by its days in a 7-column grid (Sunday first). In range mode the first tap
 * picks the start day and a later day picks the end; a tap on the start day or before it, or any tap
 * once both ends are set, starts over. In single mode a tap picks the one day. Days before the limit
 * date cannot be picked.
 *
 * <p>Twelve months are shown from the month of the limit date (or, without one, of today or of the
 * selected start if that is earlier), and more if the selected end lies further on.
 */
public class CalendarList extends FrameLayout {

    private static final int MONTH_COUNT = 12;

    public interface DateRangeListener {
        /** Both ends are chosen (in single mode both are the chosen day). */
        void onRangeSelected(Date startDate, Date endDate);

        /** Any tap that changed the selection, before onRangeSelected; endDate is null while open. */
        void onRangeChanged(Date startDate, Date endDate);
    }

    public RecyclerView recyclerView;
    public CalendarAdapter adapter;

    /** Selected days at 00:00; endDate is null until a range is complete, and always in single mode. */
    private Date startDate;
    private Date endDate;
    private Date limitDate;
    private int chooseType = CalendarDialogFragment.CHOOSE_RANGE;
    private String checkInText = "";
    private String checkOutText = "";
    private DateRangeListener listener;

    public CalendarList(Context context) {
        this(context, null);
    }

    public CalendarList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_calendar, this, true);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new CalendarAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == CalendarDay.TYPE_MONTH ? 7 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new CalendarItemDecoration());
        recyclerView.setAdapter(adapter);
        rebuild();
    }

    /** Preselects a range; a null start clears it, and an end not after the start is dropped. */
    public void setSelectedRange(Date start, Date end) {
        startDate = start == null ? null : dayStart(start);
        endDate = startDate == null || end == null ? null : dayStart(end);
        if (endDate != null && !endDate.after(startDate)) {
            endDate = null;
        }
        rebuild();
    }

    /** CalendarDialogFragment.CHOOSE_SINGLE or CHOOSE_RANGE. */
    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
        if (chooseType == CalendarDialogFragment.CHOOSE_SINGLE) {
            endDate = null;
        }
        rebuild();
    }

    /** Labels drawn under the start and end days; empty strings show none. */
    public void setCheckTexts(String checkInText, String checkOutText) {
        this.checkInText = checkInText == null ? "" : checkInText;
        this.checkOutText = checkOutText == null ? "" : checkOutText;
        adapter.notifyDataSetChanged();
    }

    /** Days before this one are greyed out and cannot be picked; null allows every day. */
    public void setLimitDate(Date limitDate) {
        this.limitDate = limitDate == null ? null : dayStart(limitDate);
        if (this.limitDate != null && startDate != null && startDate.before(this.limitDate)) {
            startDate = null;
            endDate = null;
        }
        rebuild();
    }

    public void setOnDateSelected(DateRangeListener listener) {
        this.listener = listener;
    }

    /** The chosen (start) day, or null. */
    public CalendarDay getStartDate() {
        return findDay(startDate);
    }

    /** The end of a complete range, or null (always null in single mode). */
    public CalendarDay getEndDate() {
        return findDay(endDate);
    }

    private CalendarDay findDay(Date date) {
        if (date == null) {
            return null;
        }
        for (CalendarDay day : adapter.items) {
            if (day.getType() == CalendarDay.TYPE_DAY && day.getDate().getTime() == date.getTime()) {
                return day;
            }
        }
        return null;
    }

    /** Lays out the months again and scrolls to the month of the selected start. */
    private void rebuild() {
        Calendar month = Calendar.getInstance();
        month.setTime(limitDate != null ? limitDate : new Date());
        if (limitDate == null && startDate != null && startDate.before(month.getTime())) {
            month.setTime(startDate);
        }
        month.setTime(dayStart(month.getTime()));
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = (Calendar) month.clone();
        last.add(Calendar.MONTH, MONTH_COUNT - 1);
        if (endDate != null && endDate.after(last.getTime())) {
            last.setTime(endDate);
        }

        SimpleDateFormat titleFormat = new SimpleDateFormat("yyyy年M月", Locale.CHINA);
        List<CalendarDay> items = new ArrayList<>();
        int scrollPosition = 0;
        while (!month.after(last)) {
            String title = titleFormat.format(month.getTime());
            if (startDate != null && !startDate.before(month.getTime())) {
                scrollPosition = items.size();
            }
            items.add(new CalendarDay(CalendarDay.TYPE_MONTH, month.getTime(), title));
            for (int i = Calendar.SUNDAY; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                items.add(new CalendarDay(CalendarDay.TYPE_EMPTY, null, title));
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            Calendar day = (Calendar) month.clone();
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                items.add(new CalendarDay(CalendarDay.TYPE_DAY, day.getTime(), title));
            }
            month.add(Calendar.MONTH, 1);
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
        ((GridLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollPosition, 0);
    }

    private void onDayClicked(CalendarDay day) {
        Date date = day.getDate();
        if (limitDate != null && date.before(limitDate)) {
            return;
        }
        if (chooseType == CalendarDialogFragment.CHOOSE_SINGLE) {
            startDate = date;
            endDate = null;
        } else if (startDate == null || endDate != null || !date.after(startDate)) {
            startDate = date;
            endDate = null;
        } else {
            endDate = date;
        }
        adapter.notifyDataSetChanged();
        if (listener == null) {
            return;
        }
        if (chooseType == CalendarDialogFragment.CHOOSE_SINGLE) {
            listener.onRangeChanged(startDate, startDate);
            listener.onRangeSelected(startDate, startDate);
        } else {
            listener.onRangeChanged(startDate, endDate);
            if (endDate != null) {
                listener.onRangeSelected(startDate, endDate);
            }
        }
    }

    private static Date dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Month title rows (view type 2, item_month) and day cells (item_day; empty cells use it with no
     * text). Start and end days are filled with the accent colour, days between them with a light
     * tint of it, days before the limit are grey.
     */
    public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<CalendarDay> items = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getType();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == CalendarDay.TYPE_MONTH ? R.layout.item_month : R.layout.item_day;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final CalendarDay item = items.get(position);
            View view = holder.itemView;
            if (item.getType() == CalendarDay.TYPE_MONTH) {
                ((TextView) view.findViewById(R.id.tv_month)).setText(item.getMonthTitle());
                return;
            }
            TextView dayView = view.findViewById(R.id.tv_day);
            TextView labelView = view.findViewById(R.id.tv_check_in_check_out);
            if (item.getType() == CalendarDay.TYPE_EMPTY) {
                dayView.setText("");
                labelView.setText("");
                view.setBackgroundColor(Color.TRANSPARENT);
                view.setOnClickListener(null);
                view.setClickable(false);
                return;
            }

            Context context = view.getContext();
            int accent = ContextCompat.getColor(context, R.color.colorAccent);
            long time = item.getDate().getTime();
            boolean isStart = startDate != null && time == startDate.getTime();
            boolean isEnd = endDate != null && time == endDate.getTime();
            boolean inRange = startDate != null && endDate != null
                    && time > startDate.getTime() && time < endDate.getTime();
            boolean disabled = limitDate != null && time < limitDate.getTime();

            int background = Color.TRANSPARENT;
            int textColor = ContextCompat.getColor(context,
                    disabled ? R.color.color_CCCCCC : R.color.color_333333);
            if (isStart || isEnd) {
                background = accent;
                textColor = ContextCompat.getColor(context, R.color.white);
            } else if (inRange) {
                background = ColorUtils.setAlphaComponent(accent, 0x26);
            }
            view.setBackgroundColor(background);
            dayView.setText(String.valueOf(item.getDay()));
            dayView.setTextColor(textColor);
            labelView.setText(isStart ? checkInText : isEnd ? checkOutText : "");
            labelView.setTextColor(textColor);
            if (disabled) {
                view.setOnClickListener(null);
                view.setClickable(false);
            } else {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClicked(item);
                    }
                });
            }
        }
    }
}
