package unnamed

import android.location.Geocoder
import com.ml512.common.base.SysEnv
import com.weldedex.drive.utils.LocationManagerUtils
import java.io.IOException

/**
 * The device's current place for the map screens: the last location fix from LocationManagerUtils,
 * with the city and place name the platform geocoder gives for it.
 */
object LocationHolder {

    /**
     * A location fix with its city and place name; both names are null when the geocoder has none.
     */
    class CurrentLocation(
        val latitude: Double,
        val longitude: Double,
        val city: String?,
        val poiName: String?
    )

    /**
     * Null while the device has no fix at all.
     */
    @JvmStatic
    fun currentLocation(): CurrentLocation? {
        val location = LocationManagerUtils.getLastLocation()
        // LocationManagerUtils answers an empty Location at 0.0, 0.0 when there is no fix.
        if (location.time == 0L && location.latitude == 0.0 && location.longitude == 0.0) return null
        var city: String? = null
        var poiName: String? = null
        val context = SysEnv.getInstance().context
        if (context != null && Geocoder.isPresent()) {
            try {
                val address = Geocoder(context)
                    .getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull()
                city = address?.locality ?: address?.subAdminArea ?: address?.adminArea
                poiName = address?.featureName
            } catch (e: IOException) {
            } catch (e: IllegalArgumentException) {
            }
        }
        return CurrentLocation(location.latitude, location.longitude, city, poiName)
    }

    /**
     * The latitude of the last fix as text, "0.0" without a fix.
     */
    @JvmStatic
    fun getLatitude(): String = LocationManagerUtils.getLastLocation().latitude.toString()

    /**
     * The longitude of the last fix as text, "0.0" without a fix.
     */
    @JvmStatic
    fun getLongitude(): String = LocationManagerUtils.getLastLocation().longitude.toString()
}
