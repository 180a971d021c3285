package com.weldedex.drive.data.base

/**
 * The envelope of every reply: code "200" is success, any other code carries the server's
 * message.
 */
class HttpResult<T>(var code: String? = null, var message: String? = null, var data: T? = null) {
    val isSuccess: Boolean
        get() = code == "200"
}
