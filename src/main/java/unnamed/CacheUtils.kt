package unnamed

import android.content.Context

/**
 * Clears the app's cache directories.
 */
object CacheUtils {
    /**
     * Deletes everything inside the internal and the external cache directory (Glide's disk cache
     * and picked or cropped images among it); the directories themselves stay.
     */
    @JvmStatic
    fun clearCache(context: Context?) {
        if (context == null) return
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
