package unnamed

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Turns the GCJ-02 coordinates the app works in into the BD-09 ones Baidu Map expects.
 */
object CoordinateConverter {
    private const val X_PI = Math.PI * 3000.0 / 180.0

    /**
     * The BD-09 point of a GCJ-02 [latitude] and [longitude], as [latitude, longitude].
     */
    @JvmStatic
    fun convert(latitude: Double, longitude: Double): DoubleArray {
        val z = sqrt(longitude * longitude + latitude * latitude) + 0.00002 * sin(latitude * X_PI)
        val theta = atan2(latitude, longitude) + 0.000003 * cos(longitude * X_PI)
        val bdLongitude = z * cos(theta) + 0.0065
        val bdLatitude = z * sin(theta) + 0.006
        return doubleArrayOf(bdLatitude, bdLongitude)
    }
}
