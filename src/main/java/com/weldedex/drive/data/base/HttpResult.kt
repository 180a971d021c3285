package com.weldedex.drive.data.base

/**
 * The envelope of every reply: code "200" is success, any other code carries the server's
 * message.
 */
class HttpResult<out T>(val code: String? = null, val message: String? = null, val data: T? = null) {
    val isSuccess: Boolean
        get() = code == "200"
}
