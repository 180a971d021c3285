/*
 * Immutable balance record with two flags; balance defaults to 0.0 when omitted.
 */
package com.weldedex.drive.data.resp

data class MemberDepositeInfo(
    val balance: Double = 0.0,
    val is_pwd: Boolean,
    val is_used: Boolean
)
