package com.weldedex.drive.data.resp

/**
 * Every field is non-null with no default, so callers must supply all nine values.
 */
data class RouteInfo(
    //最佳游玩时间
    var bestTimes :String,
    //总天数
    var days : Int,
    //描述
    var depict :String,
    var driveTimes : Int,
    //总公里数
    var miles :Int,
    //路线名称
    var name :String,
    //内容
    var page :String,
    var sort: Int,
    //tripNo
    var tripNo :String
)
