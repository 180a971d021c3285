/*
 * Holds one focus-picture ad entry as a mutable data class; every field is nullable, so absent
 * values stay null.
 */
package com.weldedex.drive.data.resp

data class FocusPictureInfo(
    /*焦点图广告id*/
    var id: String?,
    /*焦点图图片地址*/
    var pic_url: String?,
    /*操作类型*/
    var operation_type: String?,
    /*操作参数，根据操作类型来变化*/
    var operation_param: String?,
    /*操作地址*/
    var operation_url: String?,
    /*客户端类型*/
    var client_type: String?
)
