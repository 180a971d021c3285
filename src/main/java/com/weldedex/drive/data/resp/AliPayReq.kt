/*
 * Wraps a single mutable qr_code string in a data class, so equality and copies depend on that one
 * value.
 */
package com.weldedex.drive.data.resp

data class AliPayReq(
    var qr_code: String
)
