/*
 * Holds one shop's details as a flat record of mutable fields that nests a ShopAndGoodsDTO and
 * gives the shop's location both as place names and as numeric ids.
 */
package com.weldedex.drive.data.resp

/**
 * No property is nullable or has a default, so every value must be passed when an instance is
 * built. As a data class, its equals, hashCode, toString and copy use all of these constructor
 * properties.
 */
data class ServiceShopInfo (
    var buy_sum:Int,
    var classi_category:String,
    var goods_num:Int,
    var map_lat:String,
    var map_long:String,
    var member_face:String,
    var member_id:Long,
    var per_person:String,
    var self_operated:Int,
    var shop_add:String,
    var shop_alias:String,
    var shop_and_goods_dto:ShopAndGoodsDTO,
    var shop_banner:String,
    var shop_city:String,
    var shop_city_id:Long,
    var shop_collect:Int,
    var shop_county:String,
    var shop_county_id:Long,
    var shop_delivery_credit:Double,
    var shop_description_credit:Double,
    var shop_id:Long,
    var shop_logo:String,
    var shop_name:String,
    var shop_praise_rate:Double,
    var shop_province:String,
    var shop_province_id:Long,
    var shop_service_credit:Double,
    var shop_town:String,
    var shop_town_id:Long
)
