/*
 * Groups trade sequence ids, response code, type, amount and two nested pay-parameter objects.
 */
package com.weldedex.drive.data.resp

data class TradePayParamsReq(
    var ali_pay_rs: AliPayReq,
    var hf_seq_id: String,
    var req_seq_id: String,
    var resp_code: String,
    var resp_desc: String,
    var trade_type: String,
    var trans_amt: Double,
    var wx_pay_rs: WxPayReq
)
