/*
 * Holds the details of a single order as one flat record, with money amounts as Double, counts and
 * flags as Int, and times, statuses and text as String.
 */
package com.weldedex.drive.data.resp

/**
 * Each property is a non-null var with no default, so every constructor call must supply all of
 * them. Being a data class, equals and hashCode compare every field, and changing a field changes
 * the hash of an instance already stored in a hash-based set or map.
 */
data class OrderDetailInfo(
    var advance_date: String,
    var ballots: String,
    var ballots_price: Double,
    var buy_member_id: String,
    var comment_status: String,
    var creat_time: String,
    var day: Int,
    var desc: String,
    var discount_name: String,
    var discount_price: Double,
    var end_time: String,
    var goods_image: String,
    var goods_name: String,
    var goods_num: Int,
    var goods_original_total_price: Double,
    var goods_price: Double,
    var in_time: String,
    var leave_time: String,
    var member_name: String,
    var need_pay_money: Double,
    var order_group: Int,
    var order_type: String,
    var order_price: Double,
    var order_status: String,
    var order_status_text: String,
    var pay_money: Double,
    var pay_status: String,
    var pay_status_text: String,
    var payment_time: String,
    var policy: String,
    var seller_id: String,
    var seller_member_id: String,
    var seller_name: String,
    var ship_mobile: String,
    var shop_mobile: String,
    var sku_id: String,
    var sn: String,
    var start_time: String,
    var verify_status: Int
)
