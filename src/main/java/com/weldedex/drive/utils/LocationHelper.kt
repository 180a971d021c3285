package com.weldedex.drive.utils

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.ml512.common.base.SysEnv
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Asks android.location.LocationManager for a fresh fix.
 */
object LocationHelper {
    /**
     * Requests updates from every enabled provider (except passive) and returns the first fix, or
     * null when none arrives within [timeoutMillis] or no provider may be used without permission.
     * The fix is also kept for LocationManagerUtils.getLastLocation(). Listeners are removed in
     * every case.
     */
    @JvmStatic
    suspend fun getLocationByLocationManager(timeoutMillis: Long = 10_000L): Location? {
        val manager = SysEnv.getInstance().context
            ?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        val providers = manager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
        if (providers.isEmpty()) return null
        val fix = withTimeoutOrNull(timeoutMillis) {
            suspendCancellableCoroutine<Location?> { continuation ->
                val listener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        manager.removeUpdates(this)
                        if (continuation.isActive) continuation.resume(location)
                    }

                    // These three have no default body before Android 11.
                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                    override fun onProviderEnabled(provider: String) {}

                    override fun onProviderDisabled(provider: String) {}
                }
                continuation.invokeOnCancellation { manager.removeUpdates(listener) }
                var requested = 0
                for (provider in providers) {
                    // Before Android 12 the gps provider refuses an app with only coarse permission.
                    try {
                        manager.requestLocationUpdates(
                            provider, 0L, 0f, listener, Looper.getMainLooper()
                        )
                        requested++
                    } catch (e: SecurityException) {
                    }
                }
                if (requested == 0 && continuation.isActive) continuation.resume(null)
            }
        }
        if (fix != null) LocationManagerUtils.remember(fix)
        return fix
    }
}
