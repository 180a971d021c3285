/*
 * Holds one ordered SKU line as a mutable data class, keeping price, quantity, seller, complaint,
 * service and spec fields together so the whole record can go through Java serialization.
 */
package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * Serializing an instance also writes the nested vo, group and spec values, so each of those
 * classes must be Serializable as well, or the write throws NotSerializableException.
 */
data class OrderSku (
    var actual_pay_total : Double,
    var cat_id : String,
    var complain_id : String,
    var complain_status : String,
    var goods_id : String,
    var goods_image : String,
    var goods_operate_allowable_vo : OrderOperateAllowableVo,
    var goods_weight : Double,
    var group_list : List<Group>,
    var name : String,
    var num : Int,
    var original_price : Double,
    var point : Int,
    var promotion_tags : List<String>,
    var promotion_type : String,
    var purchase_num : Int,
    var purchase_price : Double,
    var seller_id : String,
    var seller_name : String,
    var service_status : String,
    var single_list : List<Group>,
    var sku_id : String,
    var sku_sn : String,
    var snapshot_id : String,
    var spec_list : List<Spec>,
    var subtotal : Double
) : Serializable
