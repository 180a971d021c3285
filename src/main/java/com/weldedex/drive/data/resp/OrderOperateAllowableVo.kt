package com.weldedex.drive.data.resp

import java.io.Serializable

/**
 * Holds one Boolean per order action, telling whether that action is currently allowed. None has a
 * default, so all thirteen must be passed when constructing. It is Serializable with no declared
 * serialVersionUID, so adding, removing or renaming a field changes the computed UID and breaks
 * reading instances serialized earlier.
 */
data class OrderOperateAllowableVo(var allow_apply_service: Boolean,// "allow_apply_service" -> "允许申请售后"
                                   var allow_cancel: Boolean,// "allow_cancel" -> "允许取消"
                                   var allow_check_cancel: Boolean,// "allow_check_cancel" -> "允许审核取消原因"
                                   var allow_check_express: Boolean,// "allow_check_express" -> "允许查看物流"
                                   var allow_comment: Boolean,// "allow_comment" -> "允许评论"
                                   var allow_complete: Boolean,// "allow_complete" -> "允许完成"
                                   var allow_confirm: Boolean,// "allow_confirm" -> "允许确认订单"
                                   var allow_edit_consignee: Boolean,// "allow_edit_consignee" -> "允许编辑收货人"
                                   var allow_edit_price: Boolean,// "allow_edit_price" -> "允许改价"
                                   var allow_pay: Boolean,// "allow_pay" -> "允许支付"
                                   var allow_rog: Boolean,// "allow_rog" -> "允许确认收货"
                                   var allow_service_cancel: Boolean,// "allow_service_cancel" -> "允许取消售后"
                                   var allow_ship: Boolean,// "allow_ship" -> "允许发货"
) : Serializable
/*
allow_apply_service 允许申请售后 boolean
allow_service_cancel 允许取消售后 boolean
allow_cancel 允许取消 boolean
allow_pay 允许支付 boolean
allow_rog 允许确认收货 boolean
allow_confirm 允许确认订单 boolean
allow_complete 允许完成 boolean
allow_ship 允许发货 boolean
allow_edit_price 允许改价 boolean
allow_check_cancel 允许审核取消原因 boolean
allow_edit_consignee 允许编辑收货人 boolean
allow_check_express 允许查看物流 boolean
allow_comment 允许评论 boolean
*/
