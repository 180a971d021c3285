package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * Serializable like FullDiscountGift; sort is the only read-only field, so an image's order never
 * changes after creation.
 */
data class Gallery(
    /** 图片ID*/
    var img_id: String,
    /** 商品ID*/
    var goods_id: String,
    /** 缩略图*/
    var thumbnail: String,
    /** 小图*/
    var small: String,
    /** 大图*/
    var big: String,
    /** 原图*/
    var original: String,
    /** 排序 */
    val sort: Int
) : Serializable
