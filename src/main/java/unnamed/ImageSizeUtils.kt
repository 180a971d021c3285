package unnamed

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * The screen width for full-width pictures, read once at start, and fixed picture sizes.
 */
object ImageSizeUtils {
    private var screenWidth = 0

    @JvmStatic
    fun init(windowManager: WindowManager) {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels
    }

    /**
     * The screen width in pixels; 0 before [init].
     */
    @JvmStatic
    fun getImageSize(): Int = screenWidth

    @JvmStatic
    fun setImageSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        params.width = width
        params.height = height
        view.layoutParams = params
    }
}
