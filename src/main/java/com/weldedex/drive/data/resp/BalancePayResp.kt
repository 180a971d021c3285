/*
 * Mutable payment result with balance and need_pay as doubles, is_balance as an integer, and three
 * non-null strings.
 */
package com.weldedex.drive.data.resp

data class BalancePayResp(
    var balance: Double,
    var counter_url: String,
    var is_balance: Int,
    var need_pay: Double,
    var out_trade_no: String,
    var sn: String
)
