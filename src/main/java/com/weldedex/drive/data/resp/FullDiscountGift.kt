package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * Implements Serializable so a gift can be written out as one object; unlike FocusPictureInfo,
 * every field is non-null.
 */
data class FullDiscountGift(
    /** 赠品实际库存数量*/
    var actual_store: Int,
    /** 创建时间*/
    var create_time: Long,
    /** 删除标识*/
    var disabled: Int,
    /** 赠品可用库存*/
    var enable_store: Int,
    /** 图片地址*/
    var gift_img: String,
    /** 赠品名*/
    var gift_name: String,
    /** 赠品价*/
    var gift_price: Double,
    /** 赠品类型*/
    var gift_type: Int,
    /** 商品ID*/
    var goods_id: String,
    /** 商家ID*/
    var seller_id: String
) : Serializable
