/*
 * Holds one coupon record as a plain data class with no behaviour of its own. Every property is a
 * non-null var with no default, so each must be given when an instance is built.
 */
package com.weldedex.drive.data.resp

/**
 * used_time and create_time are Long, while start_time and end_time are String, so the two pairs
 * need different handling.
 */
data class CouponInfo(
    var member_id: String,
    var member_name: String,
    var order_id: String,
    var order_sn: String,
    var used_status: Int,
    var used_status_text: String,
    var used_time: Long,
    var create_time: Long,
    var mc_id: String,
    var activity_description: String,
    var coupon_id: String,
    var coupon_price: Double,
    var coupon_threshold_price: Double,
    var create_num: Int,
    var end_time: String,
    var goods_ids: List<String>,
    var is_draw: String,
    var limit_num: Int,
    var received_num: Int,
    var scope_description: String,
    var scope_id: String,
    var seller_id: String,
    var seller_name: String,
    var shop_commission: Int,
    var start_time: String,
    var title: String,
    var type: String,
    var use_scope: String,
    var used_num: Int
)
