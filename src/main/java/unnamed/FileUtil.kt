package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File

/**
 * File helpers: copies, and images sent as base64 text.
 */
object FileUtil {
    @JvmStatic
    fun copyFile(src: String, dst: String): Boolean = try {
        File(src).copyTo(File(dst), overwrite = true)
        true
    } catch (e: Exception) {
        Logger.error("FileUtil", e.message)
        false
    }

    /**
     * A base64 image, with or without a "data:image/...;base64," prefix; null if it is no image.
     */
    @JvmStatic
    fun base64ToBitmap(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        val bytes = try {
            Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
