/*
 * Groups a deposit record, the amount still to pay, a payment-type label and the shipping
 * recipient's name, phone numbers and address parts.
 */
package com.weldedex.drive.data.resp

/**
 * Only need_pay_price has a default (0.0), so every other field must be supplied.
 */
data class CashierInfo(
    var deposite: MemberDepositeInfo,
    var need_pay_price: Double = 0.0,
    var pay_type_text: String,
    var ship_addr: String,
    var ship_city: String,
    var ship_county: String,
    var ship_mobile: String,
    var ship_name: String,
    var ship_province: String,
    var ship_tel: String,
    var ship_town: String
)
