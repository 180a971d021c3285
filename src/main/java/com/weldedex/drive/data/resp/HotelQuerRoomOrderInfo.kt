/*
 * Carries a hotel room order summary: stay days, goods text, total price and per-SKU room orders.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

data class HotelQuerRoomOrderInfo(
    val days: Int,
    val goods_name: String?,
    val goods_read_me: String?,
    val price_sum: Double,
    val sku_ids: List<String>?,
    val sku_room_order_vos: List<SkuRoomOrderInfo>?,
    val tags: List<String>?
):Serializable
