package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * Converts dp to pixels.
 */
object DensityUtils {
    /**
     * [dp] in pixels, rounded to the nearest pixel; without a context the system density is used.
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Double): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5).toInt()
    }
}
