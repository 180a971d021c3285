package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * date 时间（格式化后的日期）
week_day 当周日期
price 价格
sales_price 预售价
sku_id 商品ID
sn 批次号
spec_id 规格ID
quantity 剩余量
 */
data class GoodsSkuDateInfo(
    var date: String,
    var price: Double,
    var quantity: Int,
    var sku_id: String,
    var sn: String,
    var spec_id: String,
    var week_day: String,
    var sales_price: Double,
    var isSales: Boolean//是否可售卖
):Serializable
