package unnamed

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Formats and parses dates with SimpleDateFormat in the device's time zone.
 *
 * Long timestamps may be seconds or milliseconds: values below 10^11 are taken as seconds (10^11
 * ms is in 1973, 10^11 s in the year 5138), so both the seconds of the server APIs and
 * milliseconds work.
 */
object DateUtils {
    private const val SECONDS_LIMIT = 100_000_000_000L

    /** Week day names, indexed by Calendar.DAY_OF_WEEK - 1 (Sunday first). */
    private val WEEK_DAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /** Patterns tried, in order, when a date string is not a plain number. */
    private val STRING_PATTERNS = arrayOf(
        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"
    )

    private fun toMillis(timestamp: Long): Long =
        if (timestamp < SECONDS_LIMIT) timestamp * 1000 else timestamp

    /**
     * [timestamp] (seconds or milliseconds, see the class comment) with [pattern]; "" for null.
     */
    @JvmStatic
    fun formatDate(timestamp: Long?, pattern: String): String {
        if (timestamp == null) return ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(toMillis(timestamp)))
    }

    /**
     * [date] with [pattern]; "" for null.
     */
    @JvmStatic
    fun formatDate(date: Date?, pattern: String): String {
        if (date == null) return ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * A date given as text, reformatted with [pattern] (default "yyyy-MM-dd"). The text may be a
     * plain number (a timestamp in seconds or milliseconds) or a date in one of
     * [STRING_PATTERNS]; any other text is returned unchanged. "" for null or blank text.
     */
    @JvmStatic
    @JvmOverloads
    fun formatDate(value: String?, pattern: String = "yyyy-MM-dd"): String {
        val text = value?.trim()
        if (text.isNullOrEmpty()) return ""
        text.toLongOrNull()?.let { return formatDate(it, pattern) }
        for (p in STRING_PATTERNS) {
            val date = parseDate(text, p)
            if (date != null) return formatDate(date, pattern)
        }
        return text
    }

    /**
     * [timestamp] as "yyyy-MM-dd HH:mm" (seconds or milliseconds, see the class comment).
     */
    @JvmStatic
    fun formatTime(timestamp: Long): String = formatDate(timestamp, "yyyy-MM-dd HH:mm")

    /**
     * How long ago [timeMillis] was: "刚刚" under a minute (and for future times), then
     * "N分钟前", "N小时前", "N天前" up to 30 days, and "yyyy-MM-dd" beyond that.
     */
    @JvmStatic
    fun formatTimeAgo(timeMillis: Long): String {
        val millis = toMillis(timeMillis)
        val diff = System.currentTimeMillis() - millis
        return when {
            diff < TimeUnit.MINUTES.toMillis(1) -> "刚刚"
            diff < TimeUnit.HOURS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toMinutes(diff)}分钟前"
            diff < TimeUnit.DAYS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toHours(diff)}小时前"
            diff < TimeUnit.DAYS.toMillis(30) -> "${TimeUnit.MILLISECONDS.toDays(diff)}天前"
            else -> formatDate(millis, "yyyy-MM-dd")
        }
    }

    /**
     * [text] parsed strictly with [pattern]; null for null, blank or unparsable text.
     */
    @JvmStatic
    @JvmOverloads
    fun parseDate(text: String?, pattern: String = "yyyy-MM-dd HH:mm:ss"): Date? {
        if (text.isNullOrBlank()) return null
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.isLenient = false
        return try {
            format.parse(text.trim())
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * [text] parsed strictly with [pattern] (default "yyyy-MM-dd"), or the current time when the
     * text is null, blank or does not parse, so a date picker always gets a preset date.
     */
    @JvmStatic
    @JvmOverloads
    fun parse(text: String?, pattern: String = "yyyy-MM-dd"): Date = parseDate(text, pattern) ?: Date()

    /** Today's date formatted with [format]. */
    @JvmStatic
    fun getTodayDate(format: DateFormat): String = format.format(Date())

    /** Tomorrow's date (now plus one calendar day) formatted with [format]. */
    @JvmStatic
    fun getTomorrowDate(format: DateFormat): String = format.format(tomorrow())

    /** Today's week day, "周一".."周日". */
    @JvmStatic
    fun getTodayWeek(): String = getWeekOfDate(Date())

    /** Tomorrow's week day, "周一".."周日". */
    @JvmStatic
    fun getTomorrowWeek(): String = getWeekOfDate(tomorrow())

    /** The week day of [date], "周一".."周日"; "" for null. */
    @JvmStatic
    fun getWeekOfDate(date: Date?): String {
        if (date == null) return ""
        val c = Calendar.getInstance()
        c.time = date
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /**
     * Calendar days from [start] to [end], ignoring the time of day (so a hotel stay from one
     * day to the next is 1); negative when [end] is before [start], 0 when either is null.
     */
    @JvmStatic
    fun getDaysBetween(start: Date?, end: Date?): Int {
        if (start == null || end == null) return 0
        // Midnights compared with their zone offsets added, so DST shifts do not lose a day.
        val startDay = dayNumber(start)
        val endDay = dayNumber(end)
        return (endDay - startDay).toInt()
    }

    private fun dayNumber(date: Date): Long {
        val c = Calendar.getInstance()
        c.time = date
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        val local = c.timeInMillis + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)
        return local.floorDiv(TimeUnit.DAYS.toMillis(1))
    }

    private fun tomorrow(): Date {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, 1)
        return c.time
    }
}
