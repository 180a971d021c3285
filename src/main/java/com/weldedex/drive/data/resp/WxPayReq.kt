/*
 * Holds the fields of a WeChat payment request as plain immutable string values.
 */
package com.weldedex.drive.data.resp

data class WxPayReq(val appId:String,val nonceStr:String,val `package`:String,val paySign:String,
                    val signType:String,val sn:String,val timeStamp:String,val userName:String,
                    val wxPath:String)
