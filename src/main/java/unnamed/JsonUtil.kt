package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldedex.drive.data.base.HttpResult
import java.lang.reflect.Type

/**
 * Parses raw response bodies (the shop service returns plain strings) into the HttpResult envelope
 * with Gson. An empty body gives an HttpResult without code, which is not a success.
 */
object JsonUtil {
    private val gson = Gson()

    /**
     * A body like {"code":"200","message":"","data":{...}} with data read as [clazz].
     */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): HttpResult<T> =
        parse(json, TypeToken.getParameterized(HttpResult::class.java, clazz).type)

    /**
     * A body whose data is a JSON array of [clazz].
     */
    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): HttpResult<List<T>> {
        val listType = TypeToken.getParameterized(List::class.java, clazz).type
        return parse(json, TypeToken.getParameterized(HttpResult::class.java, listType).type)
    }

    private fun <R> parse(json: String?, type: Type): HttpResult<R> =
        gson.fromJson<HttpResult<R>>(json ?: "", type) ?: HttpResult()
}
