/*
 * Holds one shop's listing fields, with tags and a promotion flag that defaults to false.
 */
package com.weldedex.drive.data.resp

data class ShopAndGoodsDTO(
    var shop_id:Long,
    var shop_logo: String,
    var shop_name: String,
    var classi_fication:List<String>, //标签
    var shop_praise_rate:Double,
    var web_page:WebPage,
    var distance:Double,
    var ifSales:Boolean=false, //是否有促销
)
