package unnamed

import android.util.Log

/**
 * Log lines of the app, each under its caller's tag.
 */
object Logger {
    @JvmStatic
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun d(msg: String?) = d("Logger", msg)

    @JvmStatic
    fun info(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun error(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun error(msg: String?) = error("Logger", msg)
}
