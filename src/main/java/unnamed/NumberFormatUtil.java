/*
 * Formats numbers for display: percentages in the default locale, and counts of 10000 or more in
 * units of 万 with one decimal.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 数字格式化
 *
 */
public class NumberFormatUtil {
    /**
     * 百分比格式化
     *
     * @param minimumFractionDigits 保留多位小数
     */
    public static String formatPercent(double value, int minimumFractionDigits) {
        // In an English locale, 0.1234 with 1 fraction digit gives "12.3%".
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMinimumFractionDigits(minimumFractionDigits);
        return percentFormat.format(value);
    }

    public static String formatWan(int num) {
        if(num < 10000) {
            return String.valueOf(num);
        }
        // Locale.US keeps '.' as the separator, which the split below relies on.
        DecimalFormat format = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US));
        // 12345 gives "1.2" and returns "1.2万"; 20000 gives "2.0" and returns "2万"; 99999 rounds
        // to "10.0" and returns "10万".
        String formatStr = format.format(num / 10000.0d);
        String[] numbers = formatStr.split("\\.");
        if("0".equals(numbers[1])) {
            return numbers[0] + "万";
        }
        if('0' != numbers[1].charAt(0)) {
            return numbers[0] + "." + numbers[1].charAt(0) + "万";
        }
        return formatStr + "万";
    }

    /**
     * Counts of comments, likes, fans and sales, shown the same way as formatWan: 9999 → "9999",
     * 12345 → "1.2万".
     */
    public static String formatCount(int num) {
        return formatWan(num);
    }
}
