/*
 * Wraps one SharedPreferences file that init must open before any other call, since every read and
 * write goes through the lateinit field. Each write uses its own editor and is saved
 * asynchronously with apply().
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences file, opened once at start.
 */
object SpUtils {
    private lateinit var sp: SharedPreferences

    @JvmStatic
    fun init(context: Context, spName: String) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        // null removes the key. Any type other than the four listed, such as Double, is stored as
        // its toString text and so reads back only through getString.
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun putString(key: String, value: String?) = put(key, value)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = put(key, value)

    @JvmStatic
    fun getString(key: String): String = sp.getString(key, null) ?: ""

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        sp.getBoolean(key, defaultValue)

    /**
     * A missing key reads as 0.
     */
    @JvmStatic
    fun getInt(key: String): Int = sp.getInt(key, 0)

    @JvmStatic
    fun remove(vararg keys: String) {
        val editor = sp.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }
}
