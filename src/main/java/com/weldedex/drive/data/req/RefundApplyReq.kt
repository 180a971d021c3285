/*
 * Pairs an order_sn with a reason, both required non-null strings.
 */
package com.weldedex.drive.data.req

data class RefundApplyReq(
    var order_sn: String,
    var reason: String
)
