/*
 * Holds one goods record as a mutable Kotlin data class with catalog fields such as names, prices,
 * stock, images and seller, plus distance and ifSales. It implements Serializable, so Java object
 * serialization fails at runtime unless the Gallery items in gallery_list and whatever object
 * goods_label holds are serializable too.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * Every property except ifSales, which defaults to false, must be passed in. The generated equals,
 * hashCode and copy cover all of them, so changing any var while an instance is a hash key breaks
 * lookup.
 */
data class GoodsInfo(
    var cashback_rate: Double,
    var category_name: String,
    var gallery_list: List<Gallery>,
    var goods_id: String,
    var goods_off: Int,
    var is_collect: String,
    var su: String,
    var auth_message: String,
    var big: String,
    var brand_id: Long,
    var buy_count: Int,
    var category_id: Long,
    var comment_num: Int,
    var cost: Double,
    var create_time: Long,
    var dept_id: Long,
    var disabled: Int,
    var enable_quantity: Int,
    var goods_bed_type: String,
    var goods_eat: String,
    var goods_know: String,
    var goods_label: Any,
    var goods_mm: String,
    var goods_name: String,
    var goods_pop: String,
    var goods_transfee_charge: Int,
    var goods_type: String,
    var goods_video: String,
    var goods_window: String,
    var grade: Double,
    var have_spec: Int,
    var intro: String,
    var is_auth: Int,
    var last_modify: Long,
    var market_enable: Int,
    var meta_description: String,
    var meta_keywords: String,
    var mktprice: Double,
    var mobile_intro: String,
    var original: String,
    var page_title: String,
    var point: Int,
    var price: Double,
    var priority: Int,
    var quantity: Int,
    var self_operated: Int,
    var seller_id: String,
    var seller_name: String,
    var shop_cat_id: Long,
    var small: String,
    var sn: String,
    var template_id: Long,
    var thumbnail: String,
    var under_message: String,
    var view_count: Int,
    var weight: Double,
    var goods_sku_date:String,
    var sales_price:Double,

    // 测量距离
    var distance:Double,
    var ifSales:Boolean = false
) :Serializable
