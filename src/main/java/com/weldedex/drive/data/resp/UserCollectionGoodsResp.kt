/*
 * Read-only record of one collected goods entry; goods_price is a Double, every other field a
 * String.
 */
package com.weldedex.drive.data.resp

data class UserCollectionGoodsResp(
    val create_time: String,
    val goods_id: String,
    val goods_img: String,
    val goods_name: String,
    val goods_price: Double,
    val goods_sn: String,
    val member_id: String,
    val shop_id: String
)
