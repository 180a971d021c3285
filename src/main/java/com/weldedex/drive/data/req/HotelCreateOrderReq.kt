/*
 * Holds a hotel order request as mutable properties; only the dates, room_num, tags and telephone
 * are non-null, so only those must always be supplied.
 */
package com.weldedex.drive.data.req

data class HotelCreateOrderReq(
    var activity_id: String?,
    var client_type: String?,
    var emil: String?,
    var end_date: String, // 结束日期
    var goods_id: String?,
    var mc_id: String?,
    var promotion_type: String?,
    var remark: String?,
    var room_num: Int,
    var seller_id: String?,
    var ship_name: MutableList<String>?,
    var sku_ids: MutableList<String>?,
    var start_date: String, //  开始日期
    var su: String?,
    var tags: MutableList<String>,
    var telephone: String
)
