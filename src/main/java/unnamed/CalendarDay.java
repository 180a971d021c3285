package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * One cell of CalendarList's grid: a day, a month title row, or an empty cell that pads the first
 * week of a month. Every cell carries the title of the month it belongs to (the sticky header reads
 * it from whichever cell is on top).
 */
public class CalendarDay {

    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_DAY = 1;
    /** The view type CalendarItemDecoration takes for a month title row. */
    public static final int TYPE_MONTH = 2;

    private final int type;
    private final Date date;
    private final String monthTitle;

    /**
     * @param date the day at 00:00 for TYPE_DAY, the month's first day for TYPE_MONTH, null for
     *             TYPE_EMPTY
     */
    public CalendarDay(int type, Date date, String monthTitle) {
        this.type = type;
        this.date = date;
        this.monthTitle = monthTitle;
    }

    public int getType() {
        return type;
    }

    public Date getDate() {
        return date;
    }

    public String getMonthTitle() {
        return monthTitle;
    }

    /** Day of the month, 1 to 31; 0 for a cell without a date. */
    public int getDay() {
        if (date == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
