package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import com.ml512.common.base.SysEnv
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Facts about the installed app and the device, the app's cache paths, and the flag that the
 * location-permission tip was shown.
 */
object AppUtils {
    private const val KEY_LOCATION_TIP_SHOWN = "location_tip_shown"
    private const val KEY_BADGE_NUM = "badge_num"

    private fun packageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)

    @JvmStatic
    fun getVersionName(context: Context): String = packageInfo(context).versionName ?: ""

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Long = packageInfo(context).let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode else it.versionCode.toLong()
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isAboveMarshmallow(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @JvmStatic
    fun isGpsOn(): Boolean {
        val manager = SysEnv.getInstance().context
            ?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return manager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    }

    /**
     * True until [markLocationTipShown] has been called once on this install.
     */
    @JvmStatic
    fun shouldShowLocationTip(): Boolean = !SpUtils.getBoolean(KEY_LOCATION_TIP_SHOWN)

    @JvmStatic
    fun markLocationTipShown() = SpUtils.putBoolean(KEY_LOCATION_TIP_SHOWN, true)

    /**
     * The unread count for the app icon. No launcher badge API is used; the number is kept in
     * SpUtils under "badge_num".
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun setBadgeNum(context: Context?, num: Int) = SpUtils.put(KEY_BADGE_NUM, num)

    /**
     * Directory [dirName] in the external cache (the internal one when there is none), created if
     * missing.
     */
    @JvmStatic
    fun getCachePath(dirName: String): String {
        val context = SysEnv.getInstance().context
        val dir = File(context.externalCacheDir ?: context.cacheDir, dirName)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    /**
     * A "yyyy-MM-dd" date such as a stored birthday ("1990-3-7" also parses); the current time when
     * [text] is empty or unreadable.
     */
    @JvmStatic
    fun parseDate(text: String?): Date {
        if (text.isNullOrEmpty()) return Date()
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(text) ?: Date()
        } catch (e: ParseException) {
            Date()
        }
    }

    /**
     * A trip's meet time, given in milliseconds, as "yyyy-MM-dd".
     */
    @JvmStatic
    fun formatMeetTime(timeMillis: Long): String = DateUtils.formatDate(timeMillis, "yyyy-MM-dd")

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, text))
    }
}
