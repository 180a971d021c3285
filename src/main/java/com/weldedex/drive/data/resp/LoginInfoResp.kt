/*
 * Holds login results: the four strings may be null, and wxUserAuth falls back to 0 when not
 * passed.
 */
package com.weldedex.drive.data.resp

data class LoginInfoResp(
    var token: String?,
    var signature: String?,
    var expireTime: String?,
    var userId: String?,
    var wxUserAuth: Int = 0
)
