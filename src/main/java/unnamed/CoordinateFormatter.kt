package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds latitudes and longitudes for requests.
 */
object CoordinateFormatter {
    /**
     * [value] rounded half-up to 6 decimals, e.g. 31.2304165 gives 31.230417.
     */
    @JvmStatic
    fun format(value: Double): Double {
        if (value.isNaN() || value.isInfinite()) return value
        return BigDecimal.valueOf(value).setScale(6, RoundingMode.HALF_UP).toDouble()
    }
}
