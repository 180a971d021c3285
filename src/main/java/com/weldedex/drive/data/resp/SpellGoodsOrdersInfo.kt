/*
 * Response data for one order: its goods, status, end time, participants, and offered and required
 * counts.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * It is Serializable, so Participant must be serializable as well.
 */
data class SpellGoodsOrdersInfo(
    val end_time: Long,
    val goods_id: String,
    val goods_name: String,
    val offered_num: Int,
    val order_status: String,
    val participants: List<Participant>,
    val pintuan_id: String,
    val pintuan_order_id: String,
    val required_num: Int,
    val sku_id: String,
    val thumbnail: String
// 商品主图
    ):Serializable
