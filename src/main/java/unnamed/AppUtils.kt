package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager

/**
 * Facts about the installed app and the device.
 */
object AppUtils {
    private fun packageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)

    @JvmStatic
    fun getVersionName(context: Context): String = packageInfo(context).versionName ?: ""

    @JvmStatic
    fun getVersionCode(context: Context): Long = packageInfo(context).longVersionCode

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
