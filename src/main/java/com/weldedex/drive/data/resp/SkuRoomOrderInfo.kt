package com.weldedex.drive.data.resp

import java.io.Serializable

//房型预订信息类
data class SkuRoomOrderInfo(
    var date:String,
    var desc:String,
    var num:Int,
    var price:Double,
):Serializable {
}
