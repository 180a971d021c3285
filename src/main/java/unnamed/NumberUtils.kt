package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money arithmetic on BigDecimal, so sums such as 0.1 + 0.2 come out exact.
 */
object NumberUtils {

    @JvmStatic
    fun multiply(a: Double, b: Double): Double =
        BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).toDouble()

    @JvmStatic
    fun multiply(a: Double, b: Int): Double = multiply(a, b.toDouble())

    @JvmStatic
    fun multiply(a: Int, b: Int): Int = a * b

    /**
     * [a] minus [b].
     */
    @JvmStatic
    fun subtract(a: Double, b: Double): Double =
        BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).toDouble()

    /**
     * [value] rounded half-up to 2 decimals, e.g. 12.345 gives 12.35.
     */
    @JvmStatic
    fun round(value: Double): Double =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()

    /**
     * An amount of money rounded half-up to the cent, as round does.
     */
    @JvmStatic
    fun roundMoney(value: Double): Double = round(value)
}
