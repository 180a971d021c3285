/*
 * Holds one refund reason record; all fields are read-only and must be supplied when it is built.
 */
package com.weldedex.drive.data.resp

data class RefundReason(
    val create_time: String,
    val is_delete: Int,
    val reason: String,
    val refund_sort: String,
    val refund_type: String,
    val update_time: String
)
