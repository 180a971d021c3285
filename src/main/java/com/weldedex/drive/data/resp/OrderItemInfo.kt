/*
 * Holds one order's details as a flat record: money amounts as Double, times as Long, several
 * status codes each paired with a display-text field, the shipping address split into parts, and
 * nested lists of coupons, gifts, items and SKUs. It has no methods of its own, and every property
 * is mutable.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * Because every field is a constructor var, the generated equals and hashCode cover all of them.
 * Changing any field therefore changes its hash while it sits in a hash set or map. The generated
 * copy is shallow, so the lists stay shared. Java serialization also needs every nested element
 * type to be Serializable, or writing throws NotSerializableException.
 */
data class OrderItemInfo(

    var balance: Double,

    var cancel_left_time: Long,

    var cancel_reason: String,

    var client_type: String,

    var comment_status: String,

    var complete_time: Long,

    var coupon_list: List<CouponInfo>,

    var create_time: Long,

    var discount_price: Double,

    var end_date: String,

    var gift_list: List<FullDiscountGift>,

    var is_retrace: Boolean,

    var is_retrace_balance: Boolean,

    var item_list: List<Item>,

    var logi_name: String,

    var member_id: String,

    var member_name: String,

    var need_receipt: Int,

    var order_amount: Double,

    var order_group: Int,

    var order_id: String,

    var order_num: Int,

    var order_operate_allowable_vo: OrderOperateAllowableVo,

    var order_status: String,

    var order_status_text: String,

    var order_type: String,

    var pay_money: Double,

    var pay_status: String,

    var pay_status_text: String,

    var payment_method_name: String,

    var payment_name: String,

    var payment_time: Long,

    var payment_type: String,

    var ping_tuan_status: String,

    var promotion_tags: List<String>,

    var remark: String,

    var seller_id: String,

    var seller_name: String,

    var service_status: String,

    var ship_addr: String,

    var ship_city: String,

    var ship_county: String,

    var ship_mobile: String,

    var ship_name: String,

    var ship_no: String,

    var ship_province: String,

    var ship_status: String,

    var ship_status_text: String,

    var ship_time: Long,

    var ship_town: String,

    var shipping_amount: Double,

    var shipping_type: String,

    var signing_time: Long,

    var sku_list: List<OrderSku>,

    var sn: String,

    var start_date: String,

    var trade_sn: String,

    var verify_status: Int,

    var waiting_group_nums: Int

): Serializable
