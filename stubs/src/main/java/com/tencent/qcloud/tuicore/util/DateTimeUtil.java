// Stand-in for TUIKit's DateTimeUtil (not served by a registry): the start of the current day, used
// by the app as the earliest date a calendar picker offers.
package com.tencent.qcloud.tuicore.util;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeUtil {
    private DateTimeUtil() {
    }

    /** Today at 00:00:00.000 in the device's time zone. */
    public static Date getDayBegin() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }
}
