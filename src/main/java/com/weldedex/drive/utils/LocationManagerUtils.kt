package com.weldedex.drive.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.ml512.common.base.SysEnv

/**
 * The device's most recent location from android.location.LocationManager.
 */
object LocationManagerUtils {
    @Volatile
    private var latestFix: Location? = null

    /**
     * The newest of the last known locations of all enabled providers and the last fix that
     * LocationHelper received. Without permission or any fix it is a Location at 0.0, 0.0, so
     * callers can read latitude and longitude directly.
     */
    @JvmStatic
    fun getLastLocation(): Location {
        var newest = latestFix
        val manager = SysEnv.getInstance().context
            ?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (manager != null) {
            for (provider in manager.getProviders(true)) {
                val location = try {
                    manager.getLastKnownLocation(provider)
                } catch (e: SecurityException) {
                    null
                } ?: continue
                if (newest == null || location.time > newest.time) newest = location
            }
        }
        return newest ?: Location(LocationManager.PASSIVE_PROVIDER)
    }

    internal fun remember(location: Location) {
        latestFix = location
    }
}
